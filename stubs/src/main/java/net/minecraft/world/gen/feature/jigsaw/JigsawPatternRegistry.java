// Stand-in for Minecraft's JigsawPatternRegistry: registers jigsaw pools by their names.
package net.minecraft.world.gen.feature.jigsaw;

import net.minecraft.util.registry.WorldGenRegistries;

public class JigsawPatternRegistry {
    public static JigsawPattern func_244094_a(JigsawPattern pattern) {
        return WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243656_h, pattern.name, pattern);
    }
}
