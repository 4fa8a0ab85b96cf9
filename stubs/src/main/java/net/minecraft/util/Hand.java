// Stand-in for Minecraft's Hand: the hand that holds an item; the main hand, the only one the mod names.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND
}
