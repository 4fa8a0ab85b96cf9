// Stand-in for Minecraft's ResourceLocationArgument: a command argument read as a namespaced id.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
    /**
     * Fixed English text; Minecraft uses a translated message here.
     */
    private static final SimpleCommandExceptionType INVALID_ID = new SimpleCommandExceptionType(new StringTextComponent("Invalid ID"));

    public static ResourceLocationArgument func_197197_a() {
        return new ResourceLocationArgument();
    }

    /** Reads the characters an id may hold; what they spell must be a valid id. */
    @Override
    public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && "abcdefghijklmnopqrstuvwxyz0123456789_-./:".indexOf(reader.peek()) >= 0) reader.skip();
        try {
            return new ResourceLocation(reader.getString().substring(start, reader.getCursor()));
        } catch (IllegalArgumentException e) {
            reader.setCursor(start);
            throw INVALID_ID.createWithContext(reader);
        }
    }
}
