// Stand-in for Minecraft's BiomeProvider: the biome source of a world, here one biome everywhere.
package net.minecraft.world.biome.provider;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public class BiomeProvider {
    private final Biome biome;

    public BiomeProvider(Biome biome) {
        this.biome = biome;
    }

    /** The biome at a block position. */
    public Biome func_222364_a(BlockPos pos) {
        return biome;
    }
}
