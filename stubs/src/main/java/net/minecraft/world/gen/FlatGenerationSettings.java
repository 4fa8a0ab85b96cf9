// Stand-in for Minecraft's FlatGenerationSettings: the configured form of each structure that superflat worlds use.
package net.minecraft.world.gen;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;

public class FlatGenerationSettings {
    /**
     * Starts empty here; Minecraft's holds the game's structures.
     */
    public static final Map<Structure<?>, StructureFeature<?, ?>> field_202247_j = new HashMap<>();
}
