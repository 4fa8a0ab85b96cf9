// Stand-in for Minecraft's MathHelper: the math helpers the mod calls.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
    public static float func_76133_a(double value) {
        return (float) Math.sqrt(value);
    }

    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }

    public static float func_76126_a(float value) {
        // Minecraft reads a lookup table, so sin and cos differ slightly.
        return (float) Math.sin(value);
    }

    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }

    public static double func_181159_b(double y, double x) {
        return Math.atan2(y, x);
    }

    /** A random whole number from min to max, both included. */
    public static int func_76136_a(Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }
}
