// Stand-in for Minecraft's StructureProcessor: changes or drops each block of a template as it is placed.
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public abstract class StructureProcessor {
    /** The block to place at pos instead of state, or null to place none. */
    abstract BlockState process(IWorld world, BlockPos pos, BlockState state, Random random);
}
