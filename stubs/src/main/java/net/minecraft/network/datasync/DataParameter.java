// Stand-in for Minecraft's DataParameter: the key of one synced value.
package net.minecraft.network.datasync;

public class DataParameter<T> {
    DataParameter(IDataSerializer<T> serializer) {
    }
}
