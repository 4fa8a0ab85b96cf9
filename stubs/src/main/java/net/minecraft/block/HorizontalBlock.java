// Stand-in for Minecraft's HorizontalBlock: holds the facing property of blocks that face one of the four sides.
package net.minecraft.block;

import java.util.Arrays;

import net.minecraft.block.material.Material;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;

public class HorizontalBlock extends Block {
    public static final Property<Direction> field_185512_D = new Property<>("facing", Arrays.asList(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));

    public HorizontalBlock(Material material) {
        super(material);
        this.defaultState = defaultState.func_206870_a(field_185512_D, Direction.NORTH);
    }
}
