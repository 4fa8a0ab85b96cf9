// Stand-in for Minecraft's DimensionStructuresSettings: the separation settings of each structure a dimension may generate.
package net.minecraft.world.gen.settings;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.gen.feature.structure.Structure;

public class DimensionStructuresSettings {
    /** The settings a new dimension starts with; mods add theirs to it. */
    public static ImmutableMap<Structure<?>, StructureSeparationSettings> field_236191_b_ = ImmutableMap.of();

    /** This dimension's settings; a structure missing here does not generate in it. */
    public Map<Structure<?>, StructureSeparationSettings> field_236193_d_;

    /**
     * Copies the defaults, empty here, unlike Minecraft's vanilla ones.
     */
    public DimensionStructuresSettings() {
        this.field_236193_d_ = new HashMap<>(field_236191_b_);
    }

    public Map<Structure<?>, StructureSeparationSettings> func_236195_a_() {
        return field_236193_d_;
    }

    public StructureSeparationSettings func_236197_a_(Structure<?> structure) {
        return field_236193_d_.get(structure);
    }
}
