/*
 * In a data run started by gatherData, getTables gives the vanilla loot table provider one source,
 * ChestLootTables with the chest parameter set, and validate then checks each table produced.
 */
package com.alsatec.illagers_plus.datagen;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.LootTableProvider;
import net.minecraft.loot.LootParameterSet;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTableManager;
import net.minecraft.loot.ValidationTracker;
import net.minecraft.util.ResourceLocation;

/**
 * Hands ChestLootTables to the game's loot table provider as the chest tables of a data run.
 */
public class ModLootTableProvider extends LootTableProvider {

    public ModLootTableProvider(DataGenerator generator) {
        super(generator);
    }

    @Override
    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet>> getTables() {
        // The supplier makes a new ChestLootTables each time it is called, and the chest parameter
        // set limits the loot context values its tables may use.
        return ImmutableList.of(Pair.of(ChestLootTables::new, LootParameterSets.field_216261_b));
    }

    @Override
    protected void validate(Map<ResourceLocation, LootTable> map, ValidationTracker validationtracker) {
        // Only the tables given are checked; the base method would also report each built-in
        // vanilla table missing from this map.
        map.forEach((id, table) -> LootTableManager.func_227508_a_(validationtracker, id, table));
    }
}
