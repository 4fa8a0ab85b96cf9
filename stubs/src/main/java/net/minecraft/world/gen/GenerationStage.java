// Stand-in for Minecraft's GenerationStage: the steps of world generation.
package net.minecraft.world.gen;

public class GenerationStage {
    public enum Decoration {
        SURFACE_STRUCTURES
    }
}
