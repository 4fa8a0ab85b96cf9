// Stand-in for Minecraft's ITextComponent: a chat text, read as plain text by getString().
package net.minecraft.util.text;

import com.mojang.brigadier.Message;

public interface ITextComponent extends Message {
}
