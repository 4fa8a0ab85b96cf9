// Stand-in for Minecraft's IWorld: a world whose blocks can be read and set.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IBlockReader {
    default boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_185904_a() == Material.field_151579_a;
    }

    boolean func_180501_a(BlockPos pos, BlockState state, int flags);

    boolean func_217376_c(Entity entity);

    DifficultyInstance func_175649_E(BlockPos pos);

    Random func_201674_k();

    boolean func_201670_d();
}
