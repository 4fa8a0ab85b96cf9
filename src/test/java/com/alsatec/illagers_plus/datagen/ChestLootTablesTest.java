/*
 * Runs data generation once for the class into out/data and keeps each written file's bytes by its
 * path. The first test checks that the file set equals the chest ids among IllagerPlusLootTable's
 * public fields, and inspects the JSON of three tables. The second checks that
 * src/main/resources/data holds the same files with the same bytes, so committed tables must be
 * regenerated after any change to the loot providers.
 */
package com.alsatec.illagers_plus.datagen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.alsatec.illagers_plus.utils.IllagerPlusLootTable;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import standin.Host;

class ChestLootTablesTest {

    @TempDir
    static Path dir;

    /** Each file the one data run wrote under data/, by its path there. */
    static final Map<String, byte[]> written = new TreeMap<>();

    @BeforeAll
    static void dataRun() throws Exception {
        // The game directory and the output directory are kept apart, so the walk of out/data sees
        // only what the run wrote.
        new Host(dir.resolve("game"), Dist.DEDICATED_SERVER, dir.resolve("out"));
        written.putAll(files(dir.resolve("out/data")));
    }

    @Test
    void dataRunWritesEveryChestTableAsTheGameReadsIt() throws Exception {
        Set<String> expected = new TreeSet<>();
        // Every public field is cast to ResourceLocation and read with get(null), so each must be
        // a static ResourceLocation.
        for (Field field : IllagerPlusLootTable.class.getFields()) {
            ResourceLocation id = (ResourceLocation) field.get(null);
            // An id "ns:chests/x" becomes "ns/loot_tables/chests/x.json", its path under data/;
            // ids outside chests/ are not expected as files.
            if (id.func_110623_a().startsWith("chests/")) expected.add(id.func_110624_b() + "/loot_tables/" + id.func_110623_a() + ".json");
        }
        assertEquals(14, expected.size());
        // Set equality catches both missing tables and extra files.
        assertEquals(expected, written.keySet());

        JsonObject table = read("illagers_plus/loot_tables/chests/illager_archer_tower.json");
        assertEquals("minecraft:chest", table.get("type").getAsString());
        assertEquals(1, table.getAsJsonArray("pools").size());
        JsonObject pool = table.getAsJsonArray("pools").get(0).getAsJsonObject();
        // Rolls are written as a min/max range of floats.
        assertEquals("{\"min\":1.0,\"max\":10.0}", pool.get("rolls").toString());
        assertFalse(pool.has("bonus_rolls"));
        assertEquals(6, pool.getAsJsonArray("entries").size());
        assertEquals("{\"type\":\"minecraft:item\",\"weight\":20,\"functions\":[{\"function\":\"minecraft:set_count\",\"count\":{\"min\":5.0,\"max\":22.0}}],"
                + "\"name\":\"minecraft:arrow\"}", pool.getAsJsonArray("entries").get(0).toString());
        assertEquals("{\"type\":\"minecraft:item\",\"weight\":20,\"functions\":[{\"function\":\"minecraft:enchant_randomly\"}],\"name\":\"minecraft:bow\"}",
                pool.getAsJsonArray("entries").get(3).toString());

        // Forge's bonus rolls, and the maps to the mod's registered structures.
        JsonObject centre = read("illagers_plus/loot_tables/chests/illager_centre.json").getAsJsonArray("pools").get(0).getAsJsonObject();
        // The centre's pool does write bonus_rolls, unlike the archer tower's.
        assertEquals("{\"min\":1.0,\"max\":7.0}", centre.get("bonus_rolls").toString());
        JsonArray entries = read("illagers_plus/loot_tables/chests/it_enchanting.json").getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries");
        // Entries from index 7 on are the map entries.
        assertEquals("{\"function\":\"minecraft:exploration_map\",\"destination\":\"illagers_plus:illager_fort\",\"decoration\":\"banner_red\",\"skip_existing_chunks\":true}",
                entries.get(7).getAsJsonObject().getAsJsonArray("functions").get(0).toString());
        // A map entry for each of five structures, each filled by its one function.
        Set<String> destinations = new TreeSet<>();
        // Every entry from index 7 to the end must carry exactly one function, and between them
        // they must name five distinct destinations.
        for (int i = 7; i < entries.size(); i++) {
            JsonArray functions = entries.get(i).getAsJsonObject().getAsJsonArray("functions");
            assertEquals(1, functions.size());
            destinations.add(functions.get(0).getAsJsonObject().get("destination").getAsString());
        }
        assertEquals(5, destinations.size());
    }

    @Test
    void committedTablesAreTheOnesTheDataRunWrites() throws Exception {
        // Two levels up from the test classes' location is taken as the project root.
        Path project = Paths.get(ChestLootTablesTest.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParent().getParent();
        Map<String, byte[]> committed = files(project.resolve("src/main/resources/data"));
        assertEquals(written.keySet(), committed.keySet());
        // Bytes are compared, not parsed JSON, so key order, spacing and line endings all have to
        // match.
        for (String path : written.keySet()) assertArrayEquals(written.get(path), committed.get(path), path);
    }

    private static JsonObject read(String path) {
        // A path the run did not write gives null here, and the String constructor then throws.
        return JsonParser.parseString(new String(written.get(path), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Map<String, byte[]> files(Path root) throws Exception {
        Map<String, byte[]> files = new TreeMap<>();
        try (Stream<Path> walk = Files.walk(root)) {
            // Casting the method reference to Iterable lets a for-each loop walk the stream; the
            // try-with-resources closes the directory walk.
            for (Path file : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                // Separators are turned into '/', so keys match across platforms and can be looked
                // up with the literal paths used above.
                files.put(root.relativize(file).toString().replace('\\', '/'), Files.readAllBytes(file));
            }
        }
        return files;
    }
}
