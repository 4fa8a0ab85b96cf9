// Stand-in for Minecraft's ServerWorld: the world the server ticks, of one dimension, with its chunk generator.
package net.minecraft.world.server;

import net.minecraft.util.registry.RegistryKey;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public class ServerWorld extends World implements ISeedReader {
    private final RegistryKey<World> dimension;
    private final ServerChunkProvider chunkProvider;

    /** The overworld: flat at height 64, all plains. */
    public ServerWorld() {
        this(World.field_234918_g_, new ChunkGenerator(new BiomeProvider(Biomes.field_76772_c), new DimensionStructuresSettings(), 64));
    }

    public ServerWorld(RegistryKey<World> dimension, ChunkGenerator generator) {
        super(false);
        this.dimension = dimension;
        this.chunkProvider = new ServerChunkProvider(generator);
    }

    public RegistryKey<World> func_234923_W_() {
        return dimension;
    }

    public ServerChunkProvider func_72863_F() {
        return chunkProvider;
    }

    @Override
    public ServerWorld func_201672_e() {
        return this;
    }
}
