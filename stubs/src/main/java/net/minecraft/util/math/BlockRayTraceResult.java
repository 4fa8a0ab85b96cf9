// Stand-in for Minecraft's BlockRayTraceResult: a hit on a block.
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult {
    private final BlockPos pos;

    public BlockRayTraceResult(BlockPos pos) {
        this.pos = pos;
    }
}
