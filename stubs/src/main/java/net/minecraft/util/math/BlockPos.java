// Stand-in for Minecraft's BlockPos: a block position, immutable but for its Mutable kind.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockPos {
    private int x;
    private int y;
    private int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    public BlockPos func_177982_a(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos func_177963_a(double dx, double dy, double dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos func_177972_a(Direction direction) {
        return func_177982_a(direction.func_82601_c(), direction.func_96559_d(), direction.func_82599_e());
    }

    public BlockPos func_177984_a() {
        return func_177981_b(1);
    }

    public BlockPos func_177981_b(int n) {
        return func_177982_a(0, n, 0);
    }

    public BlockPos func_177977_b() {
        return func_177981_b(-1);
    }

    public BlockPos func_177978_c() {
        return func_177982_a(0, 0, -1);
    }

    public BlockPos func_177968_d() {
        return func_177982_a(0, 0, 1);
    }

    public BlockPos func_177976_e() {
        return func_177982_a(-1, 0, 0);
    }

    public BlockPos func_177974_f() {
        return func_177982_a(1, 0, 0);
    }

    /** Whether the centre of the block is nearer than the distance to the point. */
    public boolean func_218137_a(Vector3d point, double distance) {
        double dx = x + 0.5D - point.field_72450_a, dy = y + 0.5D - point.field_72448_b, dz = z + 0.5D - point.field_72449_c;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    public BlockPos func_185334_h() {
        return this;
    }

    /** The positions of the box between the two corners. */
    public static Iterable<BlockPos> func_218278_a(BlockPos from, BlockPos to) {
        // Minecraft lazily yields one reused Mutable, so its callers must call func_185334_h to
        // keep a position; here the list holds separate new positions, and z changes fastest where
        // Minecraft changes x fastest.
        List<BlockPos> positions = new ArrayList<>();
        for (int x = Math.min(from.x, to.x); x <= Math.max(from.x, to.x); x++) {
            for (int y = Math.min(from.y, to.y); y <= Math.max(from.y, to.y); y++) {
                for (int z = Math.min(from.z, to.z); z <= Math.max(from.z, to.z); z++) positions.add(new BlockPos(x, y, z));
            }
        }
        return positions;
    }

    public double func_177951_i(BlockPos to) {
        double dx = x - to.x, dy = y - to.y, dz = z - to.z;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
    }

    /** A position that can be moved; the world keeps an immutable copy of it. */
    public static class Mutable extends BlockPos {
        public Mutable() {
            super(0, 0, 0);
        }

        public Mutable func_181079_c(int x, int y, int z) {
            ((BlockPos) this).x = x;
            ((BlockPos) this).y = y;
            ((BlockPos) this).z = z;
            return this;
        }

        public Mutable func_189532_c(double x, double y, double z) {
            return func_181079_c(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
        }

        @Override
        public BlockPos func_185334_h() {
            return new BlockPos(func_177958_n(), func_177956_o(), func_177952_p());
        }
    }
}
