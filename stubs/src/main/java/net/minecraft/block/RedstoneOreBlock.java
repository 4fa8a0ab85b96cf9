// Stand-in for Minecraft's RedstoneOreBlock: redstone ore, a block apart from the other ores.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * Minecraft's redstone ore also has a lit property; this has none.
 */
public class RedstoneOreBlock extends Block {
    public RedstoneOreBlock(Material material) {
        super(material);
    }
}
