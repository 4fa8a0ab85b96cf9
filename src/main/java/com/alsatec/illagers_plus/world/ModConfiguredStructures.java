/*
 * Builds a configured form of each of the six mod structures with the default feature config. On
 * request, it registers them in the world-gen configured-structure registry under the
 * illagers_plus namespace and adds them to the FlatGenerationSettings structure map. The fields
 * are created when the class loads, so the ModStructures entries must resolve through get() by
 * then. registerConfiguredStructures must run before anything looks these ids or structures up in
 * either place.
 */
package com.alsatec.illagers_plus.world;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.FlatGenerationSettings;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;

public class ModConfiguredStructures {
    /**
     * StructureUtils stores these same instances in BY_CONFIGURED, so the objects registered below
     * are the ones that map hands out.
     */
    public static StructureFeature<?, ?> CONFIGURED_ARCHER_TOWER = ModStructures.ILLAGER_ARCHER_TOWER.get().func_236391_a_(IFeatureConfig.field_202429_e); // 202429_e FeatureConfig.DEFAULT
    public static StructureFeature<?, ?> CONFIGURED_ILLAGER_CENTRE = ModStructures.ILLAGER_CENTRE.get().func_236391_a_(IFeatureConfig.field_202429_e); // 202429_e FeatureConfig.DEFAULT
    public static StructureFeature<?, ?> CONFIGURED_ILLAGER_MINE = ModStructures.ILLAGER_MINE.get().func_236391_a_(IFeatureConfig.field_202429_e); // 202429_e FeatureConfig.DEFAULT
    public static StructureFeature<?, ?> CONFIGURED_ILLAGER_TOWER = ModStructures.ILLAGER_TOWER.get().func_236391_a_(IFeatureConfig.field_202429_e); // 202429_e FeatureConfig.DEFAULT
    public static StructureFeature<?, ?> CONFIGURED_ILLAGER_FORT = ModStructures.ILLAGER_FORT.get().func_236391_a_(IFeatureConfig.field_202429_e); // 202429_e FeatureConfig.DEFAULT
    public static StructureFeature<?, ?> CONFIGURED_ICE_CASTLE = ModStructures.ICE_CASTLE.get().func_236391_a_(IFeatureConfig.field_202429_e); // 202429_e FeatureConfig.DEFAULT

    public static void registerConfiguredStructures() {
        // Each id is paired with exactly one field. Adding a structure needs a registry line here
        // and a map line below, both using the same configured instance.
        Registry<StructureFeature<?, ?>> registry = WorldGenRegistries.field_243654_f;

        Registry.func_218322_a(registry, new ResourceLocation("illagers_plus", "configured_archer_tower"), CONFIGURED_ARCHER_TOWER);
        Registry.func_218322_a(registry, new ResourceLocation("illagers_plus", "configured_illager_centre"), CONFIGURED_ILLAGER_CENTRE);
        Registry.func_218322_a(registry, new ResourceLocation("illagers_plus", "configured_illager_mine"), CONFIGURED_ILLAGER_MINE);
        Registry.func_218322_a(registry, new ResourceLocation("illagers_plus", "configured_illager_tower"), CONFIGURED_ILLAGER_TOWER);
        Registry.func_218322_a(registry, new ResourceLocation("illagers_plus", "configured_illager_fort"), CONFIGURED_ILLAGER_FORT);
        Registry.func_218322_a(registry, new ResourceLocation("illagers_plus", "configured_ice_castle"), CONFIGURED_ICE_CASTLE);

        // Keyed by the raw structure and mapped to the configured instance registered above, so a
        // lookup by structure finds the registered object.
        FlatGenerationSettings.field_202247_j.put(ModStructures.ILLAGER_ARCHER_TOWER.get(), CONFIGURED_ARCHER_TOWER);
        FlatGenerationSettings.field_202247_j.put(ModStructures.ILLAGER_CENTRE.get(), CONFIGURED_ILLAGER_CENTRE);
        FlatGenerationSettings.field_202247_j.put(ModStructures.ILLAGER_MINE.get(), CONFIGURED_ILLAGER_MINE);
        FlatGenerationSettings.field_202247_j.put(ModStructures.ILLAGER_TOWER.get(), CONFIGURED_ILLAGER_TOWER);
        FlatGenerationSettings.field_202247_j.put(ModStructures.ILLAGER_FORT.get(), CONFIGURED_ILLAGER_FORT);
        FlatGenerationSettings.field_202247_j.put(ModStructures.ICE_CASTLE.get(), CONFIGURED_ICE_CASTLE);
    }
}
