// Stand-in for Minecraft's Direction: the six faces of a block.
package net.minecraft.util;

import java.util.Random;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public static Direction func_239631_a_(Random random) {
        return values()[random.nextInt(values().length)];
    }
}
