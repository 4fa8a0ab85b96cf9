// Stand-in for Minecraft's Effects: the potion effects the mod gives.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76421_d = new Effect(false);
    public static final Effect field_76420_g = new Effect(true);
    public static final Effect field_76437_t = new Effect(false);
}
