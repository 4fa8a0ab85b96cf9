// Stand-in for Minecraft's VoxelShape: the part of its cell a block fills, across the whole cell from its floor up to a height; empty at height 0.
package net.minecraft.util.math.shapes;

import net.minecraft.util.Direction;

public class VoxelShape {
    private final double height;

    public VoxelShape(double height) {
        this.height = height;
    }

    public boolean func_197766_b() {
        return height <= 0.0D;
    }

    /** Where it starts along the axis. */
    public double func_197762_b(Direction.Axis axis) {
        // Empty shapes give positive infinity in Minecraft, not 0.
        return 0.0D;
    }

    /** Where it ends along the axis, Y, the only one the mod names. */
    public double func_197758_c(Direction.Axis axis) {
        return height;
    }
}
