// Stand-in for Minecraft's ChunkGenerator: a flat surface at a set height over a biome source, and the structure starts of a chunk.
package net.minecraft.world.gen;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;

public class ChunkGenerator {
    private final BiomeProvider biomeProvider;
    private final DimensionStructuresSettings structureSettings;
    /** The height of the flat surface: its top block is at height - 1 in every column. */
    private final int height;

    public ChunkGenerator(BiomeProvider biomeProvider, DimensionStructuresSettings structureSettings, int height) {
        this.biomeProvider = biomeProvider;
        this.structureSettings = structureSettings;
        this.height = height;
    }

    public BiomeProvider func_202090_b() {
        return biomeProvider;
    }

    public DimensionStructuresSettings func_235957_b_() {
        return structureSettings;
    }

    /** The first free y above the surface of column x, z. */
    public int func_222531_c(int x, int z, Heightmap.Type type) {
        return height;
    }

    public int func_222530_f() {
        return 63;
    }

    /**
     * The structure starts of a chunk: each structure that the chunk's biome has and this
     * dimension spaces, whose start the structure lays out here.
     */
    public List<StructureStart<?>> func_242707_a(DynamicRegistries registries, TemplateManager templates, long seed, ChunkPos pos) {
        Biome biome = biomeProvider.func_222364_a(new BlockPos((pos.field_77276_a << 4) + 8, 0, (pos.field_77275_b << 4) + 8));
        List<StructureStart<?>> starts = new ArrayList<>();
        for (Supplier<StructureFeature<?, ?>> structure : biome.func_242440_e().func_242487_a()) {
            StructureSeparationSettings settings = structureSettings.func_236197_a_(structure.get().field_236268_b_);
            if (settings == null) continue;
            StructureStart<?> start = structure.get().func_242771_a(registries, this, biomeProvider, templates, seed, pos, biome, 0, new SharedSeedRandom(), settings);
            if (start != null) starts.add(start);
        }
        return starts;
    }
}
