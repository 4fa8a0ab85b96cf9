// Stand-in for Minecraft's INBT: a saved tag.
package net.minecraft.nbt;

public interface INBT {
}
