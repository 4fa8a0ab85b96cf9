// Stand-in for Minecraft's Commands: the server's command dispatcher.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;

public class Commands {
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

    public CommandDispatcher<CommandSource> func_197054_a() {
        return dispatcher;
    }
}
