// Stand-in for Minecraft's Block: a kind of block, with its default state, its hardness and harvest tool, and, for containers, its tile entity.
package net.minecraft.block;

import java.util.HashMap;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
    final Material material;
    final float hardness;
    private final ToolType harvestTool;
    protected BlockState defaultState = new BlockState(this, new HashMap<>());

    public Block(Material material) {
        this(material, 0.0F, null);
    }

    /** A hardness of -1 is a block that cannot be broken. */
    public Block(Material material, float hardness, ToolType harvestTool) {
        this.material = material;
        this.hardness = hardness;
        this.harvestTool = harvestTool;
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    public ToolType getHarvestTool(BlockState state) {
        return harvestTool;
    }

    /** The tile entity a block of this kind keeps in the world, or null for none. */
    public TileEntity createTileEntity(BlockState state) {
        return null;
    }

    /** What a block of this kind stops: its whole cell if its material stops movement, else nothing. */
    public VoxelShape getCollisionShape(BlockState state) {
        return new VoxelShape(material.func_76230_c() ? 1.0D : 0.0D);
    }

    /** Whether the side of the block fills its face of the cell; in the stand-in only a block that fills its cell has such sides. */
    public static boolean func_220056_d(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
        return state.func_200132_m();
    }
}
