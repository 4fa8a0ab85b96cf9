// Stand-in for Minecraft's DifficultyInstance: the difficulty at a place; the stand-in has no regional difficulty on top of the world's.
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty difficulty;

    public DifficultyInstance(Difficulty difficulty) {
        this.difficulty = difficulty;
    }
}
