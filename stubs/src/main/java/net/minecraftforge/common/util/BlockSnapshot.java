// Stand-in for Forge's BlockSnapshot: a block of a world at a position, as it was when taken.
package net.minecraftforge.common.util;

import net.minecraft.block.BlockState;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class BlockSnapshot {
    public final RegistryKey<World> dimension;
    public final BlockPos pos;
    public final BlockState state;

    private BlockSnapshot(RegistryKey<World> dimension, BlockPos pos, BlockState state) {
        this.dimension = dimension;
        this.pos = pos;
        this.state = state;
    }

    public static BlockSnapshot create(RegistryKey<World> dimension, IWorld world, BlockPos pos) {
        return new BlockSnapshot(dimension, pos.func_185334_h(), world.func_180495_p(pos));
    }
}
