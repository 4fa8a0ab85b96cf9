// Stand-in for Minecraft's ServerWorld: the world the server ticks, of one dimension, with its chunk generator.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public class ServerWorld extends World implements ISeedReader {
    private final RegistryKey<World> dimension;
    private final ServerChunkProvider chunkProvider;
    private final MinecraftServer server;

    /** The server's overworld: flat at height 64, all plains, with the structure settings of its preset. */
    public ServerWorld(MinecraftServer server, DimensionStructuresSettings settings) {
        this(server, World.field_234918_g_, new ChunkGenerator(new BiomeProvider(Biomes.field_76772_c), settings, 64));
    }

    public ServerWorld(MinecraftServer server, RegistryKey<World> dimension, ChunkGenerator generator) {
        super(false);
        this.server = server;
        this.dimension = dimension;
        this.chunkProvider = new ServerChunkProvider(generator);
        // This registers itself with the server as it is built, while Minecraft's server creates
        // and holds its worlds itself.
        server.addWorld(this);
    }

    @Override
    public MinecraftServer func_73046_m() {
        return server;
    }

    /** The stand-in keeps no points of interest: a village is where villagers are, within six sections (96 blocks). */
    public boolean func_217483_b_(BlockPos pos) {
        AxisAlignedBB box = new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
        return !func_217357_a(VillagerEntity.class, box.func_186662_g(96.0D)).isEmpty();
    }

    @Override
    public RegistryKey<World> func_234923_W_() {
        return dimension;
    }

    public ServerChunkProvider func_72863_F() {
        return chunkProvider;
    }

    @Override
    public Biome func_180494_b(BlockPos pos) {
        return chunkProvider.func_201711_g().func_202090_b().func_222364_a(pos);
    }

    public Entity func_217461_a(UUID uuid) {
        for (Entity entity : entities) {
            if (entity.func_110124_au().equals(uuid)) return entity;
        }
        return null;
    }

    /** Ticks each entity, then drops the removed ones. */
    public void func_72835_b(BooleanSupplier hasTimeLeft) {
        // Only entities are ticked here, while Minecraft's tick also advances time, weather,
        // chunks and scheduled block ticks.
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.field_70128_L) entity.func_70071_h_();
        }
        entities.removeIf(entity -> entity.field_70128_L);
    }

    @Override
    public ServerWorld func_201672_e() {
        return this;
    }
}
