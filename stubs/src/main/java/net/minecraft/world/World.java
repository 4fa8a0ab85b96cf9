// Stand-in for Minecraft's World: blocks in a map, entities in a list.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.RegistryKey;

public class World implements IWorld {
    public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));

    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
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
        if (state.func_177230_c() == Blocks.field_150350_a) blocks.remove(pos);
        else blocks.put(pos, state);
        if (old != state.func_177230_c()) {
            tileEntities.remove(pos);
            TileEntity tileEntity = state.func_177230_c().createTileEntity(state);
            if (tileEntity != null) tileEntities.put(pos, tileEntity);
        }
        return true;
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
