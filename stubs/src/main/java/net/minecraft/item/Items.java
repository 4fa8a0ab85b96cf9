// Stand-in for Minecraft's Items: the items the mod names, registered under their ids; tools with their tier's speed.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = register("air", 64, null, 1.0F);
    public static final Item field_151031_f = register("bow", 1, null, 1.0F);
    public static final Item field_151032_g = register("arrow", 64, null, 1.0F);
    public static final Item field_221649_bM = register("tnt", 64, null, 1.0F);
    public static final Item field_151041_m = register("wooden_sword", 1, null, 1.0F);
    public static final Item field_151040_l = register("iron_sword", 1, null, 1.0F);
    public static final Item field_151039_o = register("wooden_pickaxe", 1, ToolType.PICKAXE, 2.0F);
    public static final Item field_151050_s = register("stone_pickaxe", 1, ToolType.PICKAXE, 4.0F);
    public static final Item field_151035_b = register("iron_pickaxe", 1, ToolType.PICKAXE, 6.0F);
    public static final Item field_151005_D = register("golden_pickaxe", 1, ToolType.PICKAXE, 12.0F);
    public static final Item field_151046_w = register("diamond_pickaxe", 1, ToolType.PICKAXE, 8.0F);
    public static final Item field_151036_c = register("iron_axe", 1, ToolType.AXE, 6.0F);
    public static final Item field_151056_x = register("diamond_axe", 1, ToolType.AXE, 8.0F);
    public static final Item field_151037_a = register("iron_shovel", 1, ToolType.SHOVEL, 6.0F);
    public static final Item field_151019_K = register("iron_hoe", 1, ToolType.HOE, 6.0F);

    private static Item register(String id, int maxStackSize, ToolType toolType, float efficiency) {
        Item item = new Item(maxStackSize, toolType, efficiency).setRegistryName(new ResourceLocation(id));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
