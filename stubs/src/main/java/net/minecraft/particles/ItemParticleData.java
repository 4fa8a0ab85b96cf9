// Stand-in for Minecraft's ItemParticleData: a particle showing an item.
package net.minecraft.particles;

import net.minecraft.item.ItemStack;

public class ItemParticleData implements IParticleData {
    private final IParticleData type;
    private final ItemStack stack;

    public ItemParticleData(IParticleData type, ItemStack stack) {
        this.type = type;
        this.stack = stack;
    }
}
