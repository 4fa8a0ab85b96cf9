// Stand-in for Minecraft's Block: a block kind with its hardness and the tool that digs it.
package net.minecraft.block;

import net.minecraftforge.common.ToolType;

public class Block {
    final float hardness;
    private final ToolType harvestTool;
    private final BlockState defaultState = new BlockState(this);

    Block(float hardness, ToolType harvestTool) {
        this.hardness = hardness;
        this.harvestTool = harvestTool;
    }

    public BlockState func_176223_P() {
        return defaultState;
    }

    public ToolType getHarvestTool(BlockState state) {
        return harvestTool;
    }
}
