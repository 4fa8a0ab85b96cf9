// Stand-in for Minecraft's Block: a kind of block, with its default state and, for containers, its tile entity.
package net.minecraft.block;

import java.util.HashMap;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
    final Material material;
    protected BlockState defaultState = new BlockState(this, new HashMap<>());

    public Block(Material material) {
        this.material = material;
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    /** The tile entity a block of this kind keeps in the world, or null for none. */
    public TileEntity createTileEntity(BlockState state) {
        return null;
    }
}
