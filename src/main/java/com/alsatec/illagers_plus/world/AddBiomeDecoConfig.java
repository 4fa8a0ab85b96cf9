/*
 * Adds a structure to a biome in two steps. First it passes the structure and its config to the
 * biome. Then it adds a feature, built from the same feature and config with fixed placement
 * values, to the biome's SURFACE_STRUCTURES decoration stage.
 */
package com.alsatec.illagers_plus.world;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class AddBiomeDecoConfig {
    public static void addStructuretoBiome(Biome biome, Structure structure, IFeatureConfig config, Feature feature) {
        biome.func_201865_a(structure, config);
        // The placement and its config are fixed here, so every structure added this way is placed
        // with the same settings.
        biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
                Biome.func_222280_a(feature, config, Placement.field_215022_h, IPlacementConfig.field_202468_e));
    }
}
