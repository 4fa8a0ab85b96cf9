// Stand-in for Minecraft's Effect: a potion effect with its numeric id and liquid colour.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    final int id;
    final int liquidColor;

    Effect(int id, int liquidColor) {
        this.id = id;
        this.liquidColor = liquidColor;
    }
}
