// Stand-in for Minecraft's Difficulty: the difficulty a world is played on.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD;

    public int func_151525_a() {
        return ordinal();
    }
}
