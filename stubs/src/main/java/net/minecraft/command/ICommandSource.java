// Stand-in for Minecraft's ICommandSource: what can receive the messages of a command (the server's console, a player).
package net.minecraft.command;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSource {
    void func_145747_a(ITextComponent component, UUID senderUUID);
}
