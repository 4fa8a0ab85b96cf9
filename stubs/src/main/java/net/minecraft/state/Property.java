// Stand-in for Minecraft's block state properties: a named property and the values it allows.
package net.minecraft.state;

import java.util.Collection;

public class Property<T extends Comparable<T>> {
    private final String name;
    private final Collection<T> allowedValues;

    public Property(String name, Collection<T> allowedValues) {
        this.name = name;
        this.allowedValues = allowedValues;
    }

    public Collection<T> func_177700_c() {
        return allowedValues;
    }

    @Override
    public String toString() {
        // Minecraft's text also lists the class and values.
        return name;
    }
}
