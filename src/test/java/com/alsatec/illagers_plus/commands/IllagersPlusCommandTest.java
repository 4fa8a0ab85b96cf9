/*
 * Drives the /illagers_plus command that Host registers at startup, through host.run on the
 * console or through the dispatcher with hand-built sources. mod_info goes to the console, or back
 * to a player source without reaching the server's output. display_struc_config_vals prints a
 * structure's spread, biome categories and its two biome lists from the common TOML. A second Host
 * over the same directory picks up edits to that file. The tests also cover rejected ids, parse
 * errors, the six suggested ids, and how permission level 1 sees neither subcommand.
 */
package com.alsatec.illagers_plus.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;
import standin.Host;

/** The /illagers_plus command as the host registers it, typed on the console or run by a player. */
class IllagersPlusCommandTest {

    /**
     * Compared character for character, with the leading formatting characters and the version
     * text, so a change in either breaks these tests.
     */
    private static final String MOD_INFO = "\u00a7l\u00a77ILLAGERS+ version:1.16.5v10";

    @Test
    void modInfoGoesToTheServerFromTheConsoleAndBackToAPlayer(@TempDir Path dir) throws Exception {
        Host host = new Host(dir, Dist.DEDICATED_SERVER);
        // Console output ends each message with a newline.
        assertEquals(MOD_INFO + "\n", host.run("illagers_plus mod_info"));

        List<String> feedback = new ArrayList<>();
        StringBuilder serverOutput = new StringBuilder();
        // The first argument records each feedback message as plain text. Level 2 is the least
        // these commands accept, as the level 1 test shows.
        CommandSource player = new CommandSource((message, sender) -> feedback.add(message.getString()), host.world, 2,
                new MinecraftServer(serverOutput), new PlayerEntity(host.world));
        // execute returns the command's result, 1 here.
        assertEquals(1, host.commands.func_197054_a().execute("illagers_plus mod_info", player));
        assertEquals(Arrays.asList(MOD_INFO), feedback);
        // The server's own output stays empty, so the info reached only the player.
        assertEquals("", serverOutput.toString());
    }

    @Test
    void displayShowsTheStructuresConfigValuesAndAnEditedSpread(@TempDir Path dir) throws Exception {
        // The file is written before the Host starts, so startup reads these two lists from it.
        // The check after the display shows that the spread entries are filled in with their
        // defaults.
        Path config = dir.resolve("config/illagers_plus-common.toml");
        Files.createDirectories(config.getParent());
        Files.write(config, String.join("\n", "[\"Structure Biome Whitelist Configuration\"]", "ice_whitelist = [\"minecraft:snowy_tundra\"]",
                "[\"Structure Biome Blacklist Configuration\"]", "ice_blacklist = [\"minecraft:forest\"]").getBytes("UTF-8"));
        Host host = new Host(dir, Dist.DEDICATED_SERVER);
        String fort = "illagers_plus display_struc_config_vals illagers_plus:illager_fort";
        // The fort's lists are empty because the file only set the ice castle's whitelist and
        // blacklist.
        assertEquals("illagers_plus:illager_fort\nMinimum spread: 80\nMaximum spread: 100\n"
                + "Biome categories: [desert, forest, jungle, mesa, mushroom, none, plains, savanna]\nBiome whitelist: []\nBiome blacklist: []\n", host.run(fort));
        assertEquals("illagers_plus:ice_castle\nMinimum spread: 80\nMaximum spread: 85\nBiome categories: [extreme_hills, icy, taiga]\n"
                + "Biome whitelist: [minecraft:snowy_tundra]\nBiome blacklist: [minecraft:forest]\n", host.run("illagers_plus display_struc_config_vals illagers_plus:ice_castle"));

        String text = new String(Files.readAllBytes(config), "UTF-8");
        assertTrue(text.contains("fortMinDist = 80"));
        // Only the minimum is edited; a fresh Host over the same directory rereads the file, so
        // the minimum becomes 60 and the maximum stays 100.
        Files.write(config, text.replace("fortMinDist = 80", "fortMinDist = 60").getBytes("UTF-8"));
        assertTrue(new Host(dir, Dist.DEDICATED_SERVER).run(fort).startsWith("illagers_plus:illager_fort\nMinimum spread: 60\nMaximum spread: 100\n"));
    }

    @Test
    void anIdThatIsNoStructureFailsNamingIt(@TempDir Path dir) throws Exception {
        Host host = new Host(dir, Dist.DEDICATED_SERVER);
        assertEquals("illagers_plus:nothing is no structure of Illagers+\n", host.run("illagers_plus display_struc_config_vals illagers_plus:nothing"));
        // An id without a namespace is read as minecraft:, so "illager_fort" is rejected as
        // minecraft:illager_fort.
        assertEquals("minecraft:illager_fort is no structure of Illagers+\n", host.run("illagers_plus display_struc_config_vals illager_fort"));
        // "illagers_plus display_struc_config_vals" is 13 + 1 + 25 = 39 characters, so parsing
        // stops where the missing argument should begin.
        assertTrue(host.run("illagers_plus display_struc_config_vals").startsWith("Unknown command at position 39"));
        // Position 40 is the first character after the space; an id with two colons is not a valid
        // id.
        assertTrue(host.run("illagers_plus display_struc_config_vals a:b:c").startsWith("Invalid ID at position 40"));
    }

    @Test
    void theStructureArgumentSuggestsTheSixIdsAndLevelTwoIsNeeded(@TempDir Path dir) throws Exception {
        Host host = new Host(dir, Dist.DEDICATED_SERVER);
        CommandDispatcher<CommandSource> dispatcher = host.commands.func_197054_a();
        // The trailing space puts the cursor at the argument, so the suggestions are the
        // argument's, asked for as the console.
        List<String> ids = dispatcher.getCompletionSuggestions(dispatcher.parse("illagers_plus display_struc_config_vals ", host.console)).join()
                .getList().stream().map(s -> s.getText()).collect(Collectors.toList());
        assertEquals(Arrays.asList("illagers_plus:ice_castle", "illagers_plus:illager_archer_tower", "illagers_plus:illager_centre",
                "illagers_plus:illager_fort", "illagers_plus:illager_mine", "illagers_plus:illager_tower"), ids);

        StringBuilder serverOutput = new StringBuilder();
        CommandSource levelOne = new CommandSource((message, sender) -> serverOutput.append(message.getString()), host.world, 1,
                new MinecraftServer(serverOutput), new PlayerEntity(host.world));
        for (String line : Arrays.asList("illagers_plus mod_info", "illagers_plus display_struc_config_vals illagers_plus:illager_fort")) {
            // Below level 2 even the illagers_plus literal is hidden, so parsing fails at position
            // 0 with "Unknown command" instead of a permission error.
            assertEquals("Unknown command at position 0: <--[HERE]", assertThrows(CommandSyntaxException.class, () -> dispatcher.execute(line, levelOne)).getMessage());
        }
        // Neither refused line sent the source anything.
        assertEquals("", serverOutput.toString());
    }
}
