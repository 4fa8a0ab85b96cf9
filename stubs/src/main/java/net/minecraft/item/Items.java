// Stand-in for Minecraft's Items: the vanilla items the mod names, each under its real id.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Items {
    public static final Item field_151006_E = register("golden_axe");
    public static final Item field_151007_F = register("string");
    public static final Item field_151008_G = register("feather");
    public static final Item field_151024_Q = register("leather_helmet");
    public static final Item field_151025_P = register("bread");
    public static final Item field_151027_R = register("leather_chestplate");
    public static final Item field_151031_f = register("bow");
    public static final Item field_151032_g = register("arrow");
    public static final Item field_151035_b = register("iron_pickaxe");
    public static final Item field_151036_c = register("iron_axe");
    public static final Item field_151039_o = register("wooden_pickaxe");
    public static final Item field_151040_l = register("iron_sword");
    public static final Item field_151041_m = register("wooden_sword");
    public static final Item field_151042_j = register("iron_ingot");
    public static final Item field_151043_k = register("gold_ingot");
    public static final Item field_151044_h = register("coal");
    public static final Item field_151045_i = register("diamond");
    public static final Item field_151047_v = register("diamond_shovel");
    public static final Item field_151048_u = register("diamond_sword");
    public static final Item field_151050_s = register("stone_pickaxe");
    public static final Item field_151055_y = register("stick");
    public static final Item field_151056_x = register("diamond_axe");
    public static final Item field_151060_bw = register("glistering_melon_slice");
    public static final Item field_151062_by = register("experience_bottle");
    public static final Item field_151065_br = register("blaze_powder");
    public static final Item field_151068_bn = register("potion");
    public static final Item field_151071_bq = register("fermented_spider_eye");
    public static final Item field_151072_bj = register("blaze_rod");
    public static final Item field_151073_bk = register("ghast_tear");
    public static final Item field_151074_bl = register("gold_nugget");
    public static final Item field_151075_bm = register("nether_wart");
    public static final Item field_151083_be = register("cooked_beef");
    public static final Item field_151099_bA = register("writable_book");
    public static final Item field_151116_aA = register("leather");
    public static final Item field_151121_aF = register("paper");
    public static final Item field_151122_aG = register("book");
    public static final Item field_151126_ay = register("snowball");
    public static final Item field_151143_au = register("minecart");
    public static final Item field_151145_ak = register("flint");
    public static final Item field_151148_bJ = register("map");
    public static final Item field_151150_bK = register("golden_carrot");
    public static final Item field_151153_ao = register("golden_apple");
    public static final Item field_151157_am = register("cooked_porkchop");
    public static final Item field_151166_bC = register("emerald");
    public static final Item field_185155_bH = register("splash_potion");
    public static final Item field_185156_bI = register("lingering_potion");
    public static final Item field_185167_i = register("tipped_arrow");
    public static final Item field_191525_da = register("iron_nugget");
    public static final Item field_196086_aW = register("cod");
    public static final Item field_196087_aX = register("salmon");
    public static final Item field_196089_aZ = register("pufferfish");
    public static final Item field_196100_at = register("enchanted_golden_apple");
    public static final Item field_196128_bn = register("lapis_lazuli");
    public static final Item field_203183_eM = register("scute");
    public static final Item field_221571_X = register("stripped_dark_oak_wood");
    public static final Item field_221574_b = register("stone");
    public static final Item field_221575_c = register("granite");
    public static final Item field_221577_e = register("diorite");
    public static final Item field_221579_g = register("andesite");
    public static final Item field_221585_m = register("cobblestone");
    public static final Item field_221587_o = register("spruce_planks");
    public static final Item field_221588_p = register("birch_planks");
    public static final Item field_221591_s = register("dark_oak_planks");
    public static final Item field_221649_bM = register("tnt");
    public static final Item field_221651_bN = register("bookshelf");
    public static final Item field_221666_au = register("powered_rail");
    public static final Item field_221668_av = register("detector_rail");
    public static final Item field_221734_cc = register("crafting_table");
    public static final Item field_221742_cg = register("rail");
    public static final Item field_221770_cu = register("ice");
    public static final Item field_221772_cv = register("snow_block");
    public static final Item field_221824_dv = register("enchanting_table");
    public static final Item field_221860_en = register("nether_quartz_ore");
    public static final Item field_221872_et = register("activator_rail");
    public static final Item field_221898_fg = register("packed_ice");
    public static final Item field_222047_ii = register("blue_ice");
    public static final Item field_222114_py = register("crossbow");
    public static final Item field_234760_kn_ = register("netherite_scrap");

    private static Item register(String id) {
        return new Item().setRegistryName(new ResourceLocation(id));
    }
}
