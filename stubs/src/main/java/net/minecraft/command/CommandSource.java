// Stand-in for Minecraft's CommandSource: who runs a command, with what permission level, and who receives its feedback.
package net.minecraft.command;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
    private final ICommandSource source;
    private final int permissionLevel;
    private final MinecraftServer server;
    @Nullable
    private final Entity entity;

    public CommandSource(ICommandSource source, ServerWorld world, int permissionLevel, MinecraftServer server, @Nullable Entity entity) {
        this.source = source;
        this.permissionLevel = permissionLevel;
        this.server = server;
        this.entity = entity;
    }

    /** The feedback goes to the one who runs the command; the host has no other operators to tell. */
    public void func_197030_a(ITextComponent message, boolean allowLogging) {
        // Always sent, allowLogging ignored; Minecraft first checks the source wants feedback.
        source.func_145747_a(message, Util.field_240973_b_);
    }

    public boolean func_197034_c(int level) {
        return permissionLevel >= level;
    }

    @Nullable
    public Entity func_197022_f() {
        return entity;
    }

    public MinecraftServer func_197028_i() {
        return server;
    }
}
