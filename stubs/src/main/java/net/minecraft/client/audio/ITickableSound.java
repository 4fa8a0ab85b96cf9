// Stand-in for Minecraft's ITickableSound: a sound ticked while it plays, until it says it is done.
package net.minecraft.client.audio;

public interface ITickableSound extends ISound {
    boolean func_147667_k();

    void func_73660_a();
}
