// Stand-in for Minecraft's LootTableProvider: builds the tables that getTables() lists, validates them, and writes each as data/<namespace>/loot_tables/<path>.json.
package net.minecraft.data;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mojang.datafixers.util.Pair;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.loot.LootParameterSet;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTableManager;
import net.minecraft.loot.LootTables;
import net.minecraft.loot.ValidationTracker;
import net.minecraft.util.ResourceLocation;

/**
 * Builds, validates and writes the listed tables; a write error stops the run here, while
 * Minecraft's provider logs it and goes on.
 */
public class LootTableProvider implements IDataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final DataGenerator dataGenerator;

    public LootTableProvider(DataGenerator dataGenerator) {
        this.dataGenerator = dataGenerator;
    }

    /** The game's own tables; a mod's provider lists its tables here instead. */
    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet>> getTables() {
        // Empty in this stub, unlike Minecraft, which lists its built-in tables.
        return ImmutableList.of();
    }

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
        for (Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet> kind : getTables()) {
            kind.getFirst().get().accept((id, builder) -> {
                if (tables.put(id, builder.func_216039_a(kind.getSecond()).func_216038_b()) != null) {
                    throw new IllegalStateException("Duplicate loot table " + id);
                }
            });
        }
        ValidationTracker tracker = new ValidationTracker();
        validate(tables, tracker);
        if (!tracker.func_227527_a_().isEmpty()) {
            tracker.func_227527_a_().forEach(problem -> System.err.println("Found validation problem: " + problem));
            throw new IllegalStateException("Failed to validate loot tables, see logs");
        }
        for (Map.Entry<ResourceLocation, LootTable> table : tables.entrySet()) {
            String[] id = table.getKey().toString().split(":", 2);
            IDataProvider.func_218426_a(GSON, cache, table.getValue().toJson(),
                    dataGenerator.func_200391_b().resolve("data/" + id[0] + "/loot_tables/" + id[1] + ".json"));
        }
    }

    /** As the game does: each of its own tables must be in the map, and each table in the map is checked. */
    protected void validate(Map<ResourceLocation, LootTable> tables, ValidationTracker tracker) {
        for (ResourceLocation id : Sets.difference(LootTables.func_215796_a(), tables.keySet())) {
            tracker.func_227530_a_("Missing built-in table: " + id);
        }
        tables.forEach((id, table) -> LootTableManager.func_227508_a_(tracker, id, table));
    }

    @Override
    public String func_200397_b() {
        return "LootTables";
    }
}
