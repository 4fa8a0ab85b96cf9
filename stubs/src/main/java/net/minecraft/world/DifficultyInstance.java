// Stand-in for Minecraft's DifficultyInstance: the difficulty at a place; the stand-in has no regional difficulty on top of the world's.
package net.minecraft.world;

public class DifficultyInstance {
    public DifficultyInstance(Difficulty difficulty) {
    }
}
