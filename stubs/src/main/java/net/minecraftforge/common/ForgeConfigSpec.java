// Stand-in for Forge's ForgeConfigSpec on night-config: defined values with defaults, checked against a config file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> levelComments;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> levelComments) {
        this.values = values;
        this.levelComments = levelComments;
        for (ConfigValue<?> value : values) value.spec = this;
    }

    /**
     * Corrects each missing or invalid value as Forge does (a number to its nearest bound, a list to its valid
     * elements, else the default), writes the comments, and saves a file config.
     */
    public void setConfig(CommentedConfig config) {
        this.config = config;
        for (ConfigValue<?> value : values) {
            if (!value.validator.test(config.get(value.path))) config.set(value.path, value.corrector.apply(config.get(value.path)));
            if (value.comment != null) config.setComment(value.path, value.comment);
        }
        levelComments.forEach(config::setComment);
        // This saves on every call, while Forge saves a file config only when something needed
        // correcting and also removes entries the spec does not define.
        if (config instanceof FileConfig) ((FileConfig) config).save();
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> levelComments = new LinkedHashMap<>();
        String comment;

        /** Opens a section; a comment given just before it is the section's. */
        public Builder push(String name) {
            path.add(name);
            if (comment != null) levelComments.put(new ArrayList<>(path), comment);
            comment = null;
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /** The stand-in has no running world to restart; the mark changes nothing here. */
        public Builder worldRestart() {
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return define(new IntValue(), name, v -> v instanceof Integer && (Integer) v >= min && (Integer) v <= max,
                    v -> v instanceof Integer ? Math.max(min, Math.min(max, (Integer) v)) : defaultValue);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return define(new ConfigValue<>(), name, v -> v instanceof List && ((List<?>) v).stream().allMatch(elementValidator), v -> {
                List<?> kept = v instanceof List ? ((List<?>) v).stream().filter(elementValidator).collect(Collectors.toList()) : new ArrayList<>();
                return kept.isEmpty() ? defaultValue : kept;
            });
        }

        private <V extends ConfigValue<?>> V define(V value, String name, Predicate<Object> validator, UnaryOperator<Object> corrector) {
            value.path = new ArrayList<>(path);
            value.path.add(name);
            value.validator = validator;
            value.corrector = corrector;
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values, levelComments);
        }
    }

    public static class ConfigValue<T> {
        ForgeConfigSpec spec;
        List<String> path;
        Predicate<Object> validator;
        UnaryOperator<Object> corrector;
        String comment;

        public T get() {
            if (spec.config == null) throw new IllegalStateException("Cannot get config value before config is loaded");
            return spec.config.get(path);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
    }
}
