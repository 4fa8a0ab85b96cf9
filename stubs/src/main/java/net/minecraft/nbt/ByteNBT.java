// Stand-in for Minecraft's ByteNBT: a byte value (booleans are stored as 0 or 1).
package net.minecraft.nbt;

public class ByteNBT implements INBT {
    private final byte data;

    ByteNBT(byte data) {
        this.data = data;
    }

    @Override
    public INBT func_74737_b() {
        return this;
    }

    @Override
    public String toString() {
        return data + "b";
    }
}
