// Stand-in for Minecraft's BlockState: a block with values for its properties.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block func_177230_c() {
        return block;
    }

    public Material func_185904_a() {
        return block.material;
    }

    public float func_185887_b(IBlockReader world, BlockPos pos) {
        return block.hardness;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        // A property the state lacks gives null here, unlike Minecraft, which throws
        // IllegalArgumentException.
        return (T) values.get(property);
    }

    public VoxelShape func_196952_d(IBlockReader world, BlockPos pos) {
        return block.getCollisionShape(this);
    }

    /** Whether it fills its whole cell. */
    public boolean func_200132_m() {
        return func_196952_d(null, null).func_197758_c(Direction.Axis.Y) >= 1.0D;
    }

    public boolean isAir(IBlockReader world, BlockPos pos) {
        return block.material == Material.field_151579_a;
    }

    /** Whether it may stand there; the stand-in's blocks need no support. */
    public boolean func_196955_c(IBlockReader world, BlockPos pos) {
        return true;
    }

    public SoundType func_215695_r() {
        return SoundType.field_185851_d;
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        // Adds a property the state lacks rather than throwing as Minecraft does, and always
        // builds a new state where Minecraft hands back its shared one.
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        return "Block{" + block.getRegistryName() + "}" + values;
    }
}
