// Stand-in for Minecraft's BlockIgnoreStructureProcessor: leaves out the template's blocks of the given kinds.
package net.minecraft.world.gen.feature.template;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class BlockIgnoreStructureProcessor extends StructureProcessor {
    /** Leaves out structure blocks. */
    public static final BlockIgnoreStructureProcessor field_215204_a = new BlockIgnoreStructureProcessor(ImmutableList.of(Blocks.field_185779_df));

    private final List<Block> blocks;

    public BlockIgnoreStructureProcessor(List<Block> blocks) {
        this.blocks = blocks;
    }

    @Override
    BlockState process(IWorld world, BlockPos pos, BlockState state, Random random) {
        return blocks.contains(state.func_177230_c()) ? null : state;
    }
}
