// Stand-in for Minecraft's IntNBT: an int value.
package net.minecraft.nbt;

public class IntNBT implements INBT {
    final int data;

    IntNBT(int data) {
        this.data = data;
    }

    @Override
    public INBT func_74737_b() {
        return this;
    }

    @Override
    public String toString() {
        return Integer.toString(data);
    }
}
