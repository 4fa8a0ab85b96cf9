// Stand-in for Minecraft's ItemParticleData: a particle showing an item.
package net.minecraft.particles;

import net.minecraft.item.ItemStack;

public class ItemParticleData implements IParticleData {
    public ItemParticleData(IParticleData type, ItemStack stack) {
    }
}
