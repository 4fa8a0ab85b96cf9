// Stand-in for Minecraft's IRendersAsItem: an entity drawn as an item, such as a thrown snowball.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public interface IRendersAsItem {
    /** The item it is drawn as. */
    ItemStack func_184543_l();
}
