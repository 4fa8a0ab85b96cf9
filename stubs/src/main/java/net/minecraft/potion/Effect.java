// Stand-in for Minecraft's Effect: a potion effect with its type, numeric id and liquid colour.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    private final EffectType type;
    final int id;
    final int liquidColor;

    Effect(EffectType type, int id, int liquidColor) {
        this.type = type;
        this.id = id;
        this.liquidColor = liquidColor;
    }

    public boolean func_188408_i() {
        return type == EffectType.BENEFICIAL;
    }
}
