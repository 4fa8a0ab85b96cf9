// Stand-in for Minecraft's SnowBlock: a snow layer of 1 to 8 eighths of a block; it stops what falls on it an eighth lower.
package net.minecraft.block;

import java.util.Arrays;

import net.minecraft.block.material.Material;
import net.minecraft.state.Property;
import net.minecraft.util.math.shapes.VoxelShape;

public class SnowBlock extends Block {
    public static final Property<Integer> field_176315_a = new Property<>("layers", Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8));

    public SnowBlock(Material material) {
        super(material);
        this.defaultState = defaultState.func_206870_a(field_176315_a, 1);
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state) {
        return new VoxelShape((state.func_177229_b(field_176315_a) - 1) / 8.0D);
    }
}
