// Stand-in for Minecraft's SharedSeedRandom: a Random reseeded from the world seed and a chunk or region.
package net.minecraft.util;

import java.util.Random;

public class SharedSeedRandom extends Random {

    /** Seeds it for the structure start at chunk x, z of a world with the given seed. */
    public void func_202425_c(long seed, int x, int z) {
        setSeed(seed);
        long a = nextLong();
        long b = nextLong();
        setSeed(x * a ^ z * b ^ seed);
    }

    /** Seeds it for region x, z of a structure whose placement is salted with salt. */
    public void func_190468_a(long seed, int x, int z, int salt) {
        // Minecraft uses other multipliers here, so results differ.
        setSeed(seed + salt + x * 0x9E3779B97F4A7C15L + z * 0xC2B2AE3D27D4EB4FL);
    }
}
