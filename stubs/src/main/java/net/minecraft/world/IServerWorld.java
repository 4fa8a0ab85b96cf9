// Stand-in for Minecraft's IServerWorld: a world on the server that mobs are spawned into.
package net.minecraft.world;

public interface IServerWorld {
}
