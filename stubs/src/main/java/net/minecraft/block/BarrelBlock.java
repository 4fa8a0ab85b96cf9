// Stand-in for Minecraft's BarrelBlock: a barrel facing any of the six sides, keeping a barrel tile entity.
package net.minecraft.block;

import java.util.Arrays;

import net.minecraft.block.material.Material;
import net.minecraft.state.Property;
import net.minecraft.tileentity.BarrelTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;

public class BarrelBlock extends Block {
    /**
     * Minecraft's barrel also has an open property; this one has none.
     */
    public static final Property<Direction> field_220092_a = new Property<>("facing", Arrays.asList(Direction.values()));

    public BarrelBlock(Material material) {
        super(material);
        this.defaultState = defaultState.func_206870_a(field_220092_a, Direction.NORTH);
    }

    @Override
    public TileEntity createTileEntity(BlockState state) {
        return new BarrelTileEntity();
    }
}
