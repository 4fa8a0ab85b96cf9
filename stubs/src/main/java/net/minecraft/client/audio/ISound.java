// Stand-in for Minecraft's ISound: a sound the client plays.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound {
    /** The id of the sound event it plays. */
    ResourceLocation func_147650_b();
}
