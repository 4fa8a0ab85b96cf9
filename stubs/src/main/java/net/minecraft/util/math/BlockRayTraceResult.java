// Stand-in for Minecraft's BlockRayTraceResult: a hit on a block.
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult {
    /**
     * The position is dropped.
     */
    public BlockRayTraceResult(BlockPos pos) {
    }
}
