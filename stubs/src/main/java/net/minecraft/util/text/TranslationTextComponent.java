// Stand-in for Minecraft's TranslationTextComponent: a lang key and its arguments, read through the assets/<namespace>/lang/en_us.json files in the class path's folders.
package net.minecraft.util.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Reads only en_us.json, only from class path folders and not from jars, and loads it once for all
 * instances. Minecraft instead takes the chosen language's map from its loaded resources.
 */
public class TranslationTextComponent implements ITextComponent {
    private static Map<String, String> translations;
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    /** The key's text from the lang files, or the key itself where none has it, with the arguments in its %s. */
    @Override
    public String getString() {
        Object[] texts = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            texts[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).getString() : String.valueOf(args[i]);
        }
        return String.format(translations().getOrDefault(key, key), texts);
    }

    private static synchronized Map<String, String> translations() {
        if (translations != null) return translations;
        translations = new HashMap<>();
        try {
            for (URL assets : Collections.list(TranslationTextComponent.class.getClassLoader().getResources("assets"))) {
                if (!assets.getProtocol().equals("file")) continue;
                try (Stream<Path> namespaces = Files.list(Paths.get(assets.toURI()))) {
                    for (Path namespace : (Iterable<Path>) namespaces::iterator) {
                        Path lang = namespace.resolve("lang/en_us.json");
                        if (!Files.exists(lang)) continue;
                        try (Reader in = Files.newBufferedReader(lang)) {
                            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                                translations.put(entry.getKey(), entry.getValue().getAsString());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the lang files", e);
        }
        return translations;
    }
}
