// Stand-in for Forge's BlockSnapshot: a block of a world at a position, as it was when taken; the stand-in keeps none of it, as nothing reads it.
package net.minecraftforge.common.util;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class BlockSnapshot {
    public static BlockSnapshot create(RegistryKey<World> dimension, IWorld world, BlockPos pos) {
        return new BlockSnapshot();
    }
}
