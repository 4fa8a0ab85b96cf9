// Stand-in for Minecraft's FlowerPotBlock: a flower pot, empty or holding a plant.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class FlowerPotBlock extends Block {
    public FlowerPotBlock(Material material) {
        super(material);
    }
}
