// Stand-in for Minecraft's MinecraftServer: the server, whose messages go to the host's console.
package net.minecraft.server;

import java.util.UUID;

import net.minecraft.command.ICommandSource;
import net.minecraft.util.text.ITextComponent;

public class MinecraftServer implements ICommandSource {
    private final StringBuilder console;

    /** The messages sent to the server are written, a line each, to console. */
    public MinecraftServer(StringBuilder console) {
        this.console = console;
    }

    @Override
    public void func_145747_a(ITextComponent component, UUID senderUUID) {
        console.append(component.getString()).append('\n');
    }
}
