// Stand-in for Minecraft's ISeedReader: the server world as world generation places structures in it.
package net.minecraft.world;

public interface ISeedReader extends IServerWorld {
}
