// Stand-in for Minecraft's Direction: the six faces of a block, with their offsets.
package net.minecraft.util;

import java.util.Random;

import net.minecraft.util.math.MathHelper;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_82601_c() {
        return x;
    }

    public int func_96559_d() {
        return y;
    }

    public int func_82599_e() {
        return z;
    }

    /** The horizontal direction of a yaw: 0 faces south, 90 west, 180 north, 270 east. */
    public static Direction func_176733_a(double angle) {
        return new Direction[] {SOUTH, WEST, NORTH, EAST}[MathHelper.func_76128_c(angle / 90.0D + 0.5D) & 3];
    }

    public static Direction func_239631_a_(Random random) {
        return values()[random.nextInt(values().length)];
    }

    public enum Axis {
        /**
         * Minecraft's Axis also has X and Z.
         */
        Y
    }
}
