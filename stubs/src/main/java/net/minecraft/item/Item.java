// Stand-in for Minecraft's Item: a kind of item, known by its registry name; a tool digs the blocks of its tool type faster.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    private final int maxStackSize;
    private final ToolType toolType;
    private final float efficiency;

    public Item() {
        this(64, null, 1.0F);
    }

    Item(int maxStackSize, ToolType toolType, float efficiency) {
        this.maxStackSize = maxStackSize;
        this.toolType = toolType;
        this.efficiency = efficiency;
    }

    public int func_77639_j() {
        return maxStackSize;
    }

    public float func_150893_a(ItemStack stack, BlockState state) {
        // Minecraft's tools also speed up their own listed blocks.
        return toolType != null && toolType == state.func_177230_c().getHarvestTool(state) ? efficiency : 1.0F;
    }
}
