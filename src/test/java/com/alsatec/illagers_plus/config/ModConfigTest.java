/*
 * Starts the mod twice over one directory. The first start writes the common TOML with all six
 * sections and their defaults. Values are then edited in the file, and the second start reads them
 * back. The getters show which edits are kept, which are pulled into range and which fall back to
 * defaults, and the file shows the pulled value written back.
 */
package com.alsatec.illagers_plus.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraftforge.api.distmarker.Dist;
import standin.Host;

class ModConfigTest {

    @Test
    void startWritesEveryDefaultAndReadsEditsBack(@TempDir Path dir) throws Exception {
        new Host(dir, Dist.DEDICATED_SERVER);
        Path file = dir.resolve("config/illagers_plus-common.toml");
        String written = new String(Files.readAllBytes(file), "UTF-8");
        for (String section : Arrays.asList("Structure Feature Spread and Separation Configuration", "Structure Biome Category Configuration",
                "Structure Biome Whitelist Configuration", "Structure Biome Blacklist Configuration",
                "Structure Dimension Whitelist Configuration", "Raid Wave Member Configuration")) {
            assertTrue(written.contains("[\"" + section + "\"]"), section);
        }
        // Each entry is written with its "#" comment line above it and the key indented by a tab.
        assertTrue(written.contains("#Archer Tower: Minimum spread dist\n\tarcherTowerMinDist = 45"));
        assertTrue(written.contains("ice_castle_categories = [\"extreme_hills\", \"icy\", \"taiga\"]"));
        assertTrue(written.contains("archer_wave_counts = [1, 0, 0, 0, 1, 2, 2, 3]"));
        assertEquals(45, ModConfig.getArcherTowerMinDist());

        // The edits cover one value of each kind: 99 in range, 300 above and 0 below the range, a
        // string where a number belongs, a new blacklist entry, a list with one bad element and a
        // list with nothing valid.
        Files.write(file, written.replace("archerTowerMaxDist = 70", "archerTowerMaxDist = 99")
                .replace("centreMinDist = 60", "centreMinDist = 300").replace("fortMinDist = 80", "fortMinDist = 0")
                .replace("archerTowerMinDist = 45", "archerTowerMinDist = \"far\"")
                .replace("f_blacklist = []", "f_blacklist = [\"minecraft:desert\"]")
                .replace("miner_wave_counts = [0, 0, 0, 0, 0, 0, 0, 0]", "miner_wave_counts = [1, \"two\"]")
                .replace("archer_wave_counts = [1, 0, 0, 0, 1, 2, 2, 3]", "archer_wave_counts = [\"one\"]").getBytes("UTF-8"));
        new Host(dir, Dist.DEDICATED_SERVER);
        assertEquals(99, ModConfig.getArcherTowerMaxDist());
        // 300 comes back as 256, the upper bound, and the file is rewritten with it.
        assertEquals(256, ModConfig.getCentreMinDist());
        // 0 is raised to 1, the lower bound.
        assertEquals(1, ModConfig.getFortMinDist());
        // A value of the wrong type is replaced by its default, 45.
        assertEquals(45, ModConfig.getArcherTowerMinDist());
        assertEquals(Arrays.asList("minecraft:desert"), ModConfig.getFortBlacklistedBiomes());
        // The non-number "two" is dropped and the valid 1 is kept.
        assertEquals(Arrays.asList(1), ModConfig.getMinerWaveCounts());
        // With no valid element left, the default counts return.
        assertEquals(Arrays.asList(1, 0, 0, 0, 1, 2, 2, 3), ModConfig.getArcherWaveCounts());
        assertTrue(new String(Files.readAllBytes(file), "UTF-8").contains("centreMinDist = 256"));
    }
}
