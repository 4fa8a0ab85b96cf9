// Stand-in for Minecraft's EnchantmentHelper: puts one random tool enchantment, at level 1, on a stack.
package net.minecraft.enchantment;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

/**
 * Ignores level and treasure, unlike Minecraft, which picks by level and the item's
 * enchantability.
 */
public class EnchantmentHelper {
    private static final Enchantment[] TOOL_ENCHANTMENTS = {Enchantments.field_185305_q, Enchantments.field_185302_k, Enchantments.field_185307_s};

    public static ItemStack func_77504_a(Random random, ItemStack stack, int level, boolean allowTreasure) {
        CompoundNBT enchantment = new CompoundNBT();
        enchantment.func_74778_a("id", TOOL_ENCHANTMENTS[random.nextInt(TOOL_ENCHANTMENTS.length)].getRegistryName().toString());
        enchantment.func_74768_a("lvl", 1);
        ListNBT enchantments = new ListNBT();
        enchantments.add(enchantment);
        stack.func_196082_o().func_218657_a("Enchantments", enchantments);
        return stack;
    }
}
