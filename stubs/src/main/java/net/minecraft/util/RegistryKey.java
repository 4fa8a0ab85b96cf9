// Stand-in for Minecraft's RegistryKey: the id of an entry together with the registry it belongs to.
package net.minecraft.util;

import net.minecraft.util.registry.Registry;

public class RegistryKey<T> {
    private final ResourceLocation registry;
    private final ResourceLocation location;

    private RegistryKey(ResourceLocation registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> registryKey, ResourceLocation location) {
        // Minecraft interns keys, one object per id pair; here each call makes a new key, compared
        // by value.
        return new RegistryKey<>(registryKey.location, location);
    }

    /** The key of a registry itself. */
    public static <T> RegistryKey<Registry<T>> func_240904_a_(ResourceLocation location) {
        return new RegistryKey<>(new ResourceLocation("root"), location);
    }

    public ResourceLocation func_240901_a_() {
        return location;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RegistryKey && ((RegistryKey<?>) o).registry.equals(registry) && ((RegistryKey<?>) o).location.equals(location);
    }

    @Override
    public int hashCode() {
        return 31 * registry.hashCode() + location.hashCode();
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registry + " / " + location + "]";
    }
}
