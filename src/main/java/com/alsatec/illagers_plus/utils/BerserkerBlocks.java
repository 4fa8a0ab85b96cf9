package com.alsatec.illagers_plus.utils;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;

/**
 * Holds only the constant; the set is immutable, so adding to it throws.
 */
public class BerserkerBlocks {

    /**
     * Blocks a berserker never digs: air, so that with nothing in front it works on the block
     * above, fluids, and blocks that cannot be broken.
     */
    public static final Set<Block> disallowedBlocks = ImmutableSet.of(
            Blocks.field_150350_a, Blocks.field_201941_jj, Blocks.field_201940_ji,
            Blocks.field_150355_j, Blocks.field_150353_l,
            Blocks.field_150357_h, Blocks.field_180401_cv, Blocks.field_150378_br);
}
