/*
 * Holds the resource locations under which the mod's loot tables are looked up. Each constant is
 * built once, when the class loads, by the private name helper. Structure piece code hands these
 * ids to chest placement, as the archer tower's spawnChest marker does with ILLAGER_ARCHER_TOWER.
 */
package com.alsatec.illagers_plus.utils;

import net.minecraft.util.ResourceLocation;

/**
 * The ids of the mod's loot tables: the entity tables, and the chest tables of the structures.
 */
public class IllagerPlusLootTable {
    /**
     * Entity tables: a path such as "entities/berserker" in the illagers_plus namespace names the
     * file entities/berserker.json under that namespace's loot_tables folder, so renaming a path
     * here needs the file renamed too.
     */
    public static final ResourceLocation BERSERKER = name("entities/berserker");
    public static final ResourceLocation ENCHANTER = name("entities/enchanter");
    public static final ResourceLocation FROSTMANCER = name("entities/frostmancer");
    public static final ResourceLocation FURANTUR = name("entities/furantur");
    public static final ResourceLocation ILLAGER_GENERAL = name("entities/illager_general");
    public static final ResourceLocation ILLAGER_KING = name("entities/illager_king");
    public static final ResourceLocation MINER = name("entities/miner");
    public static final ResourceLocation NECROMANCER = name("entities/necromancer");

    /**
     * Chest tables, each passed to chest generation when a structure's chest is placed.
     */
    public static final ResourceLocation ILLAGER_ARCHER_TOWER = name("chests/illager_archer_tower");
    public static final ResourceLocation ILLAGER_CENTRE = name("chests/illager_centre");
    public static final ResourceLocation ILLAGER_MINE = name("chests/illager_mine");
    public static final ResourceLocation IT_COMMON = name("chests/it_common");
    public static final ResourceLocation IT_UNCOMMON = name("chests/it_uncommon");
    public static final ResourceLocation IT_RARE = name("chests/it_rare");
    public static final ResourceLocation IT_ARCHERY = name("chests/it_archery");
    public static final ResourceLocation IT_BREWING = name("chests/it_brewing");
    public static final ResourceLocation IT_DENDROLOGY = name("chests/it_dendrology");
    public static final ResourceLocation IT_ENCHANTING = name("chests/it_enchanting");
    public static final ResourceLocation ICE_CASTLE_COMMON = name("chests/ice_castle_common");
    public static final ResourceLocation ICE_CASTLE_RARE = name("chests/ice_castle_rare");
    public static final ResourceLocation FORT_COMMON = name("chests/fort_common");
    public static final ResourceLocation FORT_RARE = name("chests/fort_rare");

    /**
     * Every id gets the illagers_plus namespace, so "chests/fort_rare" becomes
     * illagers_plus:chests/fort_rare.
     */
    private static ResourceLocation name(String path) {
        return new ResourceLocation("illagers_plus", path);
    }
}
