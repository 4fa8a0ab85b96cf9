// Stand-in for Minecraft's PathNavigator: records the path it is asked for; the stand-in moves no one along it.
package net.minecraft.pathfinding;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;

public class PathNavigator {
    private Path path;

    public boolean func_75492_a(double x, double y, double z, double speed) {
        return func_75484_a(func_225466_a(x, y, z, 0), speed);
    }

    public Path func_225466_a(double x, double y, double z, int accuracy) {
        // Never null, unlike the game when no path exists.
        return new Path(new BlockPos(x, y, z));
    }

    public boolean func_75484_a(@Nullable Path path, double speed) {
        this.path = path;
        return path != null;
    }

    public void func_75489_a(double speed) {
    }

    public void func_75499_g() {
        this.path = null;
    }

    public boolean func_75500_f() {
        return path == null;
    }

    @Nullable
    public Path func_75505_d() {
        return path;
    }
}
