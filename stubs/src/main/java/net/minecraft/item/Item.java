// Stand-in for Minecraft's Item: a kind of item, known by its registry name.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
}
