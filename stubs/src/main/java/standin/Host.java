// Stand-in for what Forge and a dedicated server do with the mod: construct it, post the host's events, run console commands (or, in a data run, the data generator).
package standin;

import com.electronwill.nightconfig.core.Config;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.data.DataGenerator;
import net.minecraft.entity.EntityType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

public class Host {
    public final IEventBus modBus = new IEventBus();
    public final Object mod;
    public final ServerWorld world;
    public final Commands commands = new Commands();
    /** What the server prints on its console; run() answers what one command added. */
    private final StringBuilder printed = new StringBuilder();
    public final MinecraftServer server = new MinecraftServer(printed);
    public final CommandSource console;

    public Host(Path gameDir, Dist dist) throws Exception {
        this(gameDir, dist, null);
    }

    /** With a data folder, the data run: after the registry events, the data-gather event and the generator into that folder instead of the server. */
    public Host(Path gameDir, Dist dist, Path dataFolder) throws Exception {
        Config.setInsertionOrderPreserved(true);
        FMLPaths.setGameDir(gameDir);
        Files.createDirectories(FMLPaths.CONFIGDIR.get());
        FMLEnvironment.dist = dist;
        MinecraftForge.EVENT_BUS = new IEventBus();
        new FMLJavaModLoadingContext(modBus);
        // The game copies the default structure settings into its dimension presets when it boots, before any mod runs.
        DimensionStructuresSettings overworld = new DimensionStructuresSettings();
        mod = findMod().getConstructor().newInstance();
        // Only these three registries get a Register event. Forge posts one for every registry, so
        // entries a mod defers to blocks, items or biomes never fill here.
        modBus.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
        modBus.post(new RegistryEvent.Register<>(structures(), ForgeRegistries.STRUCTURE_FEATURES));
        modBus.post(new RegistryEvent.Register<>(entityTypes(), ForgeRegistries.ENTITIES));
        if (dataFolder != null) {
            DataGenerator generator = new DataGenerator(dataFolder, Collections.emptyList());
            modBus.post(new GatherDataEvent(generator));
            generator.func_200392_a();
            world = null;
            console = null;
            return;
        }
        modBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            // A client world exists before client setup here. In the real game, Minecraft's world
            // field stays null until the player joins a world.
            Minecraft.func_71410_x().field_71441_e = new World(true);
            modBus.post(new FMLClientSetupEvent());
        }
        for (Biome biome : ForgeRegistries.BIOMES) {
            // Each biome loads anew from its own settings, which in the stand-in hold no structures.
            biome.func_242440_e().func_242487_a().clear();
            MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome.getRegistryName(), biome.func_201856_r(), new BiomeGenerationSettingsBuilder(biome.func_242440_e())));
        }
        // Only one world loads and gets a Load event. A real server loads each dimension and posts
        // Load for every one.
        world = new ServerWorld(server, overworld);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.func_197054_a()));
        console = new CommandSource(server, world, 4, server, null);
    }

    /** Runs one line as the server console and answers what it printed. */
    public String run(String line) {
        printed.setLength(0);
        try {
            commands.func_197054_a().execute(line, console);
        } catch (CommandSyntaxException e) {
            printed.append(e.getMessage()).append('\n');
        }
        return printed.toString();
    }

    @SuppressWarnings("unchecked")
    private static Class<EntityType<?>> entityTypes() {
        return (Class<EntityType<?>>) (Class<?>) EntityType.class;
    }

    @SuppressWarnings("unchecked")
    private static Class<Structure<?>> structures() {
        return (Class<Structure<?>>) (Class<?>) Structure.class;
    }

    /** The class of the built classes that carries @Mod, found without initializing any of them. */
    private static Class<?> findMod() throws Exception {
        Path root = Paths.get(Host.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString();
                if (!name.endsWith(".class") || name.contains("$")) continue;
                Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace(file.getFileSystem().getSeparator(), "."), false, Host.class.getClassLoader());
                // The first @Mod class the walk meets is the only mod constructed. Forge
                // constructs every mod its loader finds.
                if (type.isAnnotationPresent(Mod.class)) return type;
            }
        }
        throw new IllegalStateException("No @Mod class in " + root);
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("data")) {
            new Host(Paths.get("run"), Dist.DEDICATED_SERVER, Paths.get(args[1]));
            return;
        }
        boolean client = args.length > 0 && args[0].equals("client");
        Host host = new Host(Paths.get("run"), client ? Dist.CLIENT : Dist.DEDICATED_SERVER);
        System.out.println("Loaded " + host.mod.getClass().getAnnotation(Mod.class).value() + "; type commands, end with Ctrl-D.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) System.out.print(host.run(line.trim()));
        }
    }
}
