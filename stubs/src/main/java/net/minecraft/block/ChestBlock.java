// Stand-in for Minecraft's ChestBlock: a chest facing one of the four sides, keeping a chest tile entity.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.state.Property;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;

public class ChestBlock extends HorizontalBlock {
    /**
     * Lacks Minecraft's chest type and waterlogged properties.
     */
    public static final Property<Direction> field_176459_a = HorizontalBlock.field_185512_D;

    public ChestBlock(Material material) {
        super(material);
    }

    @Override
    public TileEntity createTileEntity(BlockState state) {
        return new ChestTileEntity();
    }
}
