// Stand-in for Minecraft's World: blocks in a map (air where unset), entities in a list, queries over them.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.Heightmap;

public class World implements IWorld {
    public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));

    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    /**
     * Always NORMAL here; Minecraft's comes from the world's settings and can change.
     */
    private final Difficulty difficulty = Difficulty.NORMAL;

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    /** A plain world (the client's) is the overworld. */
    public RegistryKey<World> func_234923_W_() {
        return field_234918_g_;
    }

    /** Only a server's world has a server. */
    @Nullable
    public MinecraftServer func_73046_m() {
        return null;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    /** Sets the block; a new kind of block there drops the old tile entity and brings its own. */
    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        Block old = func_180495_p(pos).func_177230_c();
        pos = pos.func_185334_h();
        if (state.func_177230_c() == Blocks.field_150350_a) blocks.remove(pos);
        else blocks.put(pos, state);
        if (old != state.func_177230_c()) {
            tileEntities.remove(pos);
            TileEntity tileEntity = state.func_177230_c().createTileEntity(state);
            if (tileEntity != null) tileEntities.put(pos, tileEntity);
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /** The height above the highest block of the column that stops movement or is a liquid; the stand-in has no leaves. */
    public int func_201676_a(Heightmap.Type type, int x, int z) {
        for (int y = 255; y >= 0; y--) {
            BlockState state = func_180495_p(new BlockPos(x, y, z));
            if (state.func_185904_a().func_76230_c() || state.func_185904_a().func_76224_d()) return y + 1;
        }
        return 0;
    }

    /** Whether no living entity stands where the block would stop it. */
    public boolean func_226663_a_(BlockState state, BlockPos pos, ISelectionContext context) {
        VoxelShape shape = state.func_196952_d(this, pos);
        return shape.func_197766_b() || func_217357_a(LivingEntity.class, new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                pos.func_177958_n() + 1, pos.func_177956_o() + shape.func_197758_c(Direction.Axis.Y), pos.func_177952_p() + 1)).isEmpty();
    }

    /** The stand-in's blocks do not tick, so a scheduled block tick is dropped. */
    public ITickList<Block> func_205220_G_() {
        return (pos, block, delay) -> {
        };
    }

    /** A plain world (the client's) has plains everywhere. */
    public Biome func_180494_b(BlockPos pos) {
        return Biomes.field_76772_c;
    }

    /** Sets air where a block was; the stand-in has no loot tables, so nothing drops. */
    public boolean func_225521_a_(BlockPos pos, boolean dropBlock, @Nullable Entity entity) {
        if (func_175623_d(pos)) return false;
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        return func_225521_a_(pos, dropBlock, null);
    }

    public boolean func_217376_c(Entity entity) {
        entities.add(entity);
        return true;
    }

    /** The entities of the class, not removed, whose boxes meet the box. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (clazz.isInstance(entity) && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box)) found.add((T) entity);
        }
        return found;
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> found = func_217357_a(clazz, box);
        if (filter != null) found.removeIf(filter.negate());
        return found;
    }

    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
        List<Entity> found = func_217357_a(Entity.class, box);
        found.remove(except);
        return found;
    }

    /** Would tell the clients that watch the entity of its status; the stand-in has none. */
    public void func_72960_a(Entity entity, byte state) {
    }

    /** Of the entities in the box that the predicate lets the target pick, the one nearest to the point. */
    @Nullable
    public <T extends LivingEntity> T func_225318_b(Class<? extends T> clazz, EntityPredicate predicate, @Nullable LivingEntity target, double x, double y, double z, AxisAlignedBB box) {
        T closest = null;
        for (T entity : this.<T>func_217357_a(clazz, box)) {
            if (predicate.func_221015_a(target, entity) && (closest == null || entity.func_70092_e(x, y, z) < closest.func_70092_e(x, y, z))) closest = entity;
        }
        return closest;
    }

    /** The nearest player within the distance of the entity, or null. */
    @Nullable
    public PlayerEntity func_217362_a(Entity entity, double distance) {
        PlayerEntity closest = null;
        for (Entity other : entities) {
            if (other instanceof PlayerEntity && !other.field_70128_L && other.func_70068_e(entity) < distance * distance
                    && (closest == null || other.func_70068_e(entity) < closest.func_70068_e(entity))) closest = (PlayerEntity) other;
        }
        return closest;
    }

    public Difficulty func_175659_aa() {
        return difficulty;
    }

    public DifficultyInstance func_175649_E(BlockPos pos) {
        return new DifficultyInstance(difficulty);
    }

    // Sounds, particles and block-breaking progress reach no one in the stand-in.
    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
    }

    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    public void func_175715_c(int breakerId, BlockPos pos, int progress) {
    }

    @Override
    public Random func_201674_k() {
        return field_73012_v;
    }

    @Override
    public boolean func_201670_d() {
        return field_72995_K;
    }
}
