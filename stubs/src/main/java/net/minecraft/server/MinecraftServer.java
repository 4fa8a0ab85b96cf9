// Stand-in for Minecraft's MinecraftServer: the server, whose messages go to the host's console, with its worlds and its save's settings.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.command.ICommandSource;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.gen.settings.DimensionGeneratorSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.IServerConfiguration;

public class MinecraftServer implements ICommandSource {
    private final StringBuilder console;
    private final Map<RegistryKey<World>, ServerWorld> worlds = new HashMap<>();
    /** A new save's settings: structures are generated. */
    private final DimensionGeneratorSettings generatorSettings = new DimensionGeneratorSettings(true);

    /** The messages sent to the server are written, a line each, to console. */
    public MinecraftServer(StringBuilder console) {
        this.console = console;
    }

    /** Each world made for this server adds itself. */
    public void addWorld(ServerWorld world) {
        worlds.put(world.func_234923_W_(), world);
    }

    public ServerWorld func_71218_a(RegistryKey<World> dimension) {
        return worlds.get(dimension);
    }

    public IServerConfiguration func_240793_aU_() {
        return () -> generatorSettings;
    }

    @Override
    public void func_145747_a(ITextComponent component, UUID senderUUID) {
        // Minecraft writes this text to its log instead.
        console.append(component.getString()).append('\n');
    }
}
