// Stand-in for Minecraft's OreBlock: an ore in stone.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class OreBlock extends Block {
    public OreBlock(Material material) {
        super(material);
    }
}
