// Stand-in for Minecraft's StructureFeature: a structure together with its config, as biomes hold it.
package net.minecraft.world.gen.feature;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.StructureSeparationSettings;

/**
 * Holds the structure and its config, and passes its start through to the structure. The real
 * class also carries codecs for reading configured structures from data.
 */
public class StructureFeature<FC extends IFeatureConfig, F extends Structure<FC>> {
    public final F field_236268_b_;
    public final FC field_236269_c_;

    public StructureFeature(F structure, FC config) {
        this.field_236268_b_ = structure;
        this.field_236269_c_ = config;
    }

    public StructureStart<?> func_242771_a(DynamicRegistries registries, ChunkGenerator generator, BiomeProvider biomes, TemplateManager templates, long seed, ChunkPos pos,
            Biome biome, int references, SharedSeedRandom rand, StructureSeparationSettings settings) {
        return field_236268_b_.func_242785_a(registries, generator, biomes, templates, seed, pos, biome, references, rand, settings, field_236269_c_);
    }
}
