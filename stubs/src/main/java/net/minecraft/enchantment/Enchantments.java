// Stand-in for Minecraft's Enchantments: the vanilla enchantments the mod names, each under its real id.
package net.minecraft.enchantment;

import net.minecraft.util.ResourceLocation;

public class Enchantments {
    public static final Enchantment field_180313_o = register("knockback");
    public static final Enchantment field_185302_k = register("sharpness");
    public static final Enchantment field_185303_l = register("smite");
    public static final Enchantment field_185305_q = register("efficiency");
    public static final Enchantment field_185307_s = register("unbreaking");
    public static final Enchantment field_191530_r = register("sweeping");

    private static Enchantment register(String id) {
        return new Enchantment().setRegistryName(new ResourceLocation(id));
    }
}
