// Stand-in for Minecraft's BlockState: a block in the world; the stand-in's blocks have one state each.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockState {
    private final Block block;

    BlockState(Block block) {
        this.block = block;
    }

    public Block func_177230_c() {
        return block;
    }

    public float func_185887_b(World world, BlockPos pos) {
        return block.hardness;
    }

    public SoundType func_215695_r() {
        return SoundType.field_185851_d;
    }
}
