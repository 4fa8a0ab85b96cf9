// Stand-in for Minecraft's Registry: entries by id, in registration order.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;

public class Registry<T> implements Iterable<T> {
    public static final RegistryKey<Registry<World>> field_239699_ae_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
    public static final Registry<IStructurePieceType> field_218362_C = new Registry<>();

    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T func_218325_a(Registry<V> registry, String id, T value) {
        return func_218322_a(registry, new ResourceLocation(id), value);
    }

    public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation id, T value) {
        // Minecraft's registries also give each entry a number id; this stub keeps only the map by
        // id.
        registry.entries.put(id, value);
        return value;
    }

    @Override
    public Iterator<T> iterator() {
        return entries.values().iterator();
    }
}
