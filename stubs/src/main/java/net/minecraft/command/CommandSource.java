// Stand-in for Minecraft's CommandSource: who runs a command, where, and with what permission level.
package net.minecraft.command;

import net.minecraft.world.server.ServerWorld;

public class CommandSource {
    private final ServerWorld world;
    private final int permissionLevel;

    public CommandSource(ServerWorld world, int permissionLevel) {
        this.world = world;
        this.permissionLevel = permissionLevel;
    }
}
