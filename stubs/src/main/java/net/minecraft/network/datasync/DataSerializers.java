// Stand-in for Minecraft's DataSerializers: the kinds of synced values.
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final IDataSerializer<Byte> field_187191_a = new IDataSerializer<Byte>() {
    };
    public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<Integer>() {
    };
}
