// Stand-in for Minecraft's ServerWorld: the world the server ticks.
package net.minecraft.world.server;

import net.minecraft.world.World;

public class ServerWorld extends World {
    public ServerWorld() {
        super(false);
    }
}
