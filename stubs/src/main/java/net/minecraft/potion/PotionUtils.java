// Stand-in for Minecraft's PotionUtils: the colour of a set of effects.
package net.minecraft.potion;

import java.util.Collection;

public class PotionUtils {

    /** The effects' colours averaged, each weighted by its amplifier + 1; water's colour for no effects. */
    public static int func_185181_a(Collection<EffectInstance> effects) {
        if (effects.isEmpty()) return 3694022;
        float r = 0, g = 0, b = 0;
        int weight = 0;
        // Unlike Minecraft, effects with hidden particles are not skipped here.
        for (EffectInstance effect : effects) {
            int color = effect.potion.liquidColor;
            int w = effect.amplifier + 1;
            r += w * (color >> 16 & 255);
            g += w * (color >> 8 & 255);
            b += w * (color & 255);
            weight += w;
        }
        return (int) (r / weight) << 16 | (int) (g / weight) << 8 | (int) (b / weight);
    }
}
