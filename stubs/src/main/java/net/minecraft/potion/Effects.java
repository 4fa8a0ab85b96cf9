// Stand-in for Minecraft's Effects: the vanilla effects the mod names, with their real ids and colours.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;

public class Effects {
    public static final Effect field_76424_c = register(1, "speed", 8171462);
    public static final Effect field_76422_e = register(3, "haste", 14270531);
    public static final Effect field_76420_g = register(5, "strength", 9643043);
    public static final Effect field_76430_j = register(8, "jump_boost", 2293580);
    public static final Effect field_76428_l = register(10, "regeneration", 13458603);
    public static final Effect field_76429_m = register(11, "resistance", 10044730);
    public static final Effect field_76426_n = register(12, "fire_resistance", 14981690);
    public static final Effect field_76427_o = register(13, "water_breathing", 3035801);
    public static final Effect field_76439_r = register(16, "night_vision", 2039713);
    public static final Effect field_76438_s = register(17, "hunger", 5797459);
    public static final Effect field_180152_w = register(21, "health_boost", 16284963);
    public static final Effect field_76444_x = register(22, "absorption", 2445989);
    public static final Effect field_188423_x = register(24, "glowing", 9740385);
    public static final Effect field_188425_z = register(26, "luck", 3381504);
    public static final Effect field_204839_B = register(28, "slow_falling", 16773073);
    public static final Effect field_220310_F = register(32, "hero_of_the_village", 4521796);

    private static Effect register(int id, String name, int liquidColor) {
        return new Effect(id, liquidColor).setRegistryName(new ResourceLocation(name));
    }
}
