// Stand-in for Minecraft's IDataSerializer: how a synced value is sent; the stand-in sends nothing.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
}
