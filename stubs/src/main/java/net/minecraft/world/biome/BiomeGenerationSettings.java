// Stand-in for Minecraft's BiomeGenerationSettings: the configured structures a biome has.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;

/**
 * Holds only structures and starts with none. The real class also holds a surface builder, carvers
 * and features.
 */
public class BiomeGenerationSettings {
    private final List<Supplier<StructureFeature<?, ?>>> structures = new ArrayList<>();

    public List<Supplier<StructureFeature<?, ?>>> func_242487_a() {
        return structures;
    }

    public boolean func_242493_a(Structure<?> structure) {
        for (Supplier<StructureFeature<?, ?>> s : structures) {
            if (s.get().field_236268_b_ == structure) return true;
        }
        return false;
    }
}
