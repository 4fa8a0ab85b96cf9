// Stand-in for Minecraft's INBT: an NBT value; toString() gives its SNBT text, as the game writes it.
package net.minecraft.nbt;

public interface INBT {
    INBT func_74737_b();
}
