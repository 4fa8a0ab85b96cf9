/*
 * Declares a Forge config spec holding several kinds of entries: per-structure placement
 * distances, biome category lists, biome white and black lists, a dimension whitelist and
 * per-illager raid wave counts. Each entry is exposed through a static getter. The static
 * initializer defines every entry in one pass on a shared builder, wraps each group in a named
 * section with push and pop, and then freezes the result into CONFIG. load binds CONFIG to a file
 * on disk, and from then on each getter returns the value currently held for its entry. Every
 * entry is flagged with worldRestart.
 */
package com.alsatec.illagers_plus.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

/**
 * The Configuration that allows a player to change:
 *    <p>The spawn distance for structures</p>
 *    <p>The biome category and whitelisted/blacklisted biomes for structures</p>
 *    <p>The whitelisted dimensions for structure spawning</p>
 *    <p>The wave counts for raids for each illager in Illagers+</p>
 */

@Mod.EventBusSubscriber(modid = "illagers_plus", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModConfig {
    /**
     * Builder used during static initialization; each comment and worldRestart call applies to the
     * next entry defined, and push and pop nest entries under section names in the written file.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned once, at the end of the static block, after every entry is defined; load later
     * attaches a file config to it so the value handles below have something to read.
     */
    public static final ForgeConfigSpec CONFIG;
    /**
     * One min and one max distance handle per structure, each an integer accepted only within 1 to
     * 256.
     */
    public static final ForgeConfigSpec.IntValue archerTowerMinDist;
    public static final ForgeConfigSpec.IntValue archerTowerMaxDist;
    public static final ForgeConfigSpec.IntValue centreMinDist;
    public static final ForgeConfigSpec.IntValue centreMaxDist;
    public static final ForgeConfigSpec.IntValue fortMinDist;
    public static final ForgeConfigSpec.IntValue fortMaxDist;
    public static final ForgeConfigSpec.IntValue mineMinDist;
    public static final ForgeConfigSpec.IntValue mineMaxDist;
    public static final ForgeConfigSpec.IntValue towerMinDist;
    public static final ForgeConfigSpec.IntValue towerMaxDist;
    public static final ForgeConfigSpec.IntValue iceCastleMinDist;
    public static final ForgeConfigSpec.IntValue iceCastleMaxDist;
    /**
     * Three list handles per structure (black list, white list, categories), each restricted to
     * String elements.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> archerTowerBlacklist;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> archerTowerWhitelist;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> archerTowerCategories;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> centreBlacklist;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> centreWhitelist;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> centreCategories;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> fortBlacklist;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> fortWhitelist;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> fortCategories;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> mineBlacklist;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> mineWhitelist;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> mineCategories;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> towerBlacklist;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> towerWhitelist;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> towerCategories;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> iceCastleBlacklist;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> iceCastleWhitelist;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> iceCastleCategories;
    /**
     * Dimension ids as namespaced strings, in the same form as the default minecraft:overworld.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> structureSpawnDimensionWhitelist;
    /**
     * Per-illager wave count lists of Integers; the entry comments ask players for eight values,
     * one per wave.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends Integer>> archerWaveCounts;
    public static final ForgeConfigSpec.ConfigValue<List<? extends Integer>> berserkerWaveCounts;
    public static final ForgeConfigSpec.ConfigValue<List<? extends Integer>> blackIronGolemWaveCounts;
    public static final ForgeConfigSpec.ConfigValue<List<? extends Integer>> enchanterWaveCounts;
    public static final ForgeConfigSpec.ConfigValue<List<? extends Integer>> furanturWaveCounts;
    public static final ForgeConfigSpec.ConfigValue<List<? extends Integer>> hoarderWaveCounts;
    public static final ForgeConfigSpec.ConfigValue<List<? extends Integer>> illagerKingWaveCounts;
    public static final ForgeConfigSpec.ConfigValue<List<? extends Integer>> minerWaveCounts;
    public static final ForgeConfigSpec.ConfigValue<List<? extends Integer>> necromancerWaveCounts;
    public static final ForgeConfigSpec.ConfigValue<List<? extends Integer>> frostmancerWaveCounts;
    public static final ForgeConfigSpec.ConfigValue<List<? extends Integer>> illagerGeneralWaveCounts;
    /**
     * Divider prepended to most entry comments so entries stand apart in the file; its trailing
     * newline puts the actual comment text on its own line.
     */
    private static final String SEPERATOR = "+--------------------------------------------------------------------------------------------------+\n";

    static {
        // Entries defined between this push and the matching pop are stored under this section
        // name, and every push here is balanced by a pop before build runs.
        BUILDER.push("Structure Feature Spread and Separation Configuration");
        // defineInRange takes key, default, minimum and maximum, so archerTowerMinDist defaults to
        // 45 and accepts 1 through 256; worldRestart marks the entry as taking effect only after a
        // world restart.
        archerTowerMinDist = BUILDER.comment(SEPERATOR + "Archer Tower: Minimum spread dist").worldRestart().defineInRange("archerTowerMinDist", 45, 1, 256);
        // Each bound is range-checked on its own; with defaults the archer tower pair is 45 and
        // 70, a gap of 25.
        archerTowerMaxDist = BUILDER.comment(SEPERATOR + "Archer Tower: Maximum spread dist").worldRestart().defineInRange("archerTowerMaxDist", 70, 1, 256);
        centreMinDist      = BUILDER.comment(SEPERATOR + "Centre: Minimum spread dist").worldRestart().defineInRange("centreMinDist", 60, 1, 256);
        centreMaxDist      = BUILDER.comment(SEPERATOR + "Centre: Maximum spread dist").worldRestart().defineInRange("centreMaxDist", 90, 1, 256);
        // Fort defaults 80 and 100 are the largest pair, with a gap of 20.
        fortMinDist        = BUILDER.comment(SEPERATOR + "Fort: Minimum spread dist").worldRestart().defineInRange("fortMinDist", 80, 1, 256);
        fortMaxDist        = BUILDER.comment(SEPERATOR + "Fort: Maximum spread dist").worldRestart().defineInRange("fortMaxDist", 100, 1, 256);
        mineMinDist        = BUILDER.comment(SEPERATOR + "Mine: Minimum spread dist").worldRestart().defineInRange("mineMinDist", 50, 1, 256);
        mineMaxDist        = BUILDER.comment(SEPERATOR + "Mine: Maximum spread dist").worldRestart().defineInRange("mineMaxDist", 75, 1, 256);
        // Tower defaults 65 and 70 sit only 5 apart, tied with the ice castle for the smallest gap
        // among the six pairs.
        towerMinDist       = BUILDER.comment(SEPERATOR + "Tower: Minimum spread dist").worldRestart().defineInRange("towerMinDist", 65, 1, 256);
        towerMaxDist       = BUILDER.comment(SEPERATOR + "Tower: Maximum spread dist").worldRestart().defineInRange("towerMaxDist", 70, 1, 256);
        // The keys use the iceCastle prefix while the comment text shown to players says Castle;
        // defaults are 80 and 85.
        iceCastleMinDist   = BUILDER.comment(SEPERATOR + "Castle: Minimum spread dist").worldRestart().defineInRange("iceCastleMinDist", 80, 1, 256);
        iceCastleMaxDist   = BUILDER.comment(SEPERATOR + "Castle: Maximum spread dist").worldRestart().defineInRange("iceCastleMaxDist", 85, 1, 256);
        // Closes the distance section so the category comment and section that follow sit at the
        // top level.
        BUILDER.pop();

        //////////Categories///////////
        // Given before the push, the list of categories is the section's own comment.
        BUILDER.comment(SEPERATOR + "List of Vanilla Biome Categories:\nbeach, desert, extreme_hills, forest, icy, jungle, mesa, mushroom, nether, none, ocean, plains, river, savanna, swamp, taiga, the_end\nFor modded categories, see mod's code.");
        BUILDER.push("Structure Biome Category Configuration");
        // defineList takes key, default list and a per-element check, and here every element must
        // be a String. The default lists twelve of the seventeen vanilla categories named above,
        // leaving out beach, nether, ocean, river and the_end.
        archerTowerCategories = BUILDER.comment(SEPERATOR + "Biome Categories for Illager Archer Tower to spawn in").worldRestart().defineList("archer_tower_categories",
                Arrays.asList("desert", "extreme_hills", "forest", "icy", "jungle", "mesa", "mushroom", "none", "plains", "savanna", "swamp", "taiga"), s -> s instanceof String);
        // The default is the same twelve categories as the archer tower's.
        centreCategories = BUILDER.comment(SEPERATOR + "Biome Categories for Illager Centre to spawn in").worldRestart().defineList("centre_categories",
                Arrays.asList("desert", "extreme_hills", "forest", "icy", "jungle", "mesa", "mushroom", "none", "plains", "savanna", "swamp", "taiga"), s -> s instanceof String);
        // Eight default categories, a subset of the twelve above without extreme_hills, icy, swamp
        // or taiga.
        fortCategories = BUILDER.comment(SEPERATOR + "Biome Categories for Illager Fort to spawn in").worldRestart().defineList("fort_categories",
                Arrays.asList("desert", "forest", "jungle", "mesa", "mushroom", "none", "plains", "savanna"), s -> s instanceof String);
        // Five default categories: desert, mesa, mushroom, none and savanna.
        mineCategories = BUILDER.comment(SEPERATOR + "Biome Categories for Illager Mine to spawn in").worldRestart().defineList("mine_categories",
                Arrays.asList("desert", "mesa", "mushroom", "none", "savanna"), s -> s instanceof String);
        // Seven default categories, adding swamp to forest, jungle, mushroom, none, plains and
        // savanna.
        towerCategories = BUILDER.comment(SEPERATOR + "Biome Categories for Illager Tower to spawn in").worldRestart().defineList("tower_categories",
                Arrays.asList("forest", "jungle", "mushroom", "none", "plains", "savanna", "swamp"), s -> s instanceof String);
        // Only three default categories, and none of them overlaps the mine's five.
        iceCastleCategories = BUILDER.comment(SEPERATOR + "Biome Categories for Ice Castle to spawn in").worldRestart().defineList("ice_castle_categories",
                Arrays.asList("extreme_hills", "icy", "taiga"), s -> s instanceof String);
        // Ends the category section before the whitelist section is opened.
        BUILDER.pop();

        ///////Whitelists///////
        BUILDER.push("Structure Biome Whitelist Configuration");
        // Every whitelist defaults to an empty list, since Arrays.asList with no arguments gives a
        // fixed-size empty list; the String check only comes into play for entries a player adds.
        // Keys use short prefixes (at_, c_, f_, m_, t_, ice_), and renaming one leaves a value
        // already saved under the old key unread.
        archerTowerWhitelist = BUILDER.comment(SEPERATOR + "Biomes that the Illager Archer Tower has to spawn in").worldRestart().defineList("at_whitelist",
                Arrays.asList(), s -> s instanceof String);
        centreWhitelist = BUILDER.comment(SEPERATOR + "Biomes that the Illager Centre has to spawn in").worldRestart().defineList("c_whitelist", Arrays.asList(),
                s -> s instanceof String);
        fortWhitelist = BUILDER.comment(SEPERATOR + "Biomes that the Illager Fort has to spawn in").worldRestart().defineList("f_whitelist", Arrays.asList(),
                s -> s instanceof String);
        mineWhitelist = BUILDER.comment(SEPERATOR + "Biomes that the Illager Mine has to spawn in").worldRestart().defineList("m_whitelist", Arrays.asList(),
                s -> s instanceof String);
        towerWhitelist = BUILDER.comment(SEPERATOR + "Biomes that the Illager Tower has to spawn in").worldRestart().defineList("t_whitelist", Arrays.asList(),
                s -> s instanceof String);
        iceCastleWhitelist = BUILDER.comment(SEPERATOR + "Biomes that the Ice Castle has to spawn in").worldRestart().defineList("ice_whitelist", Arrays.asList(),
                s -> s instanceof String);
        // Ends the whitelist section.
        BUILDER.pop();

        ////////Blacklists///////
        BUILDER.push("Structure Biome Blacklist Configuration");
        // Black lists also default to empty, and their comments, like those of the dimension and
        // wave count entries below, carry no divider.
        archerTowerBlacklist = BUILDER.comment("Biomes for Illager Archer Tower to not spawn in").worldRestart().defineList("at_blacklist",
                Arrays.asList(), s -> s instanceof String);
        centreBlacklist = BUILDER.comment("Biomes for Illager Centre to not spawn in").worldRestart().defineList("c_blacklist", Arrays.asList(),
                s -> s instanceof String);
        fortBlacklist = BUILDER.comment("Biomes for Illager Fort to not spawn in").worldRestart().defineList("f_blacklist", Arrays.asList(),
                s -> s instanceof String);
        mineBlacklist = BUILDER.comment("Biomes for Illager Mine to not spawn in").worldRestart().defineList("m_blacklist", Arrays.asList(),
                s -> s instanceof String);
        towerBlacklist = BUILDER.comment("Biomes for Illager Tower to not spawn in").worldRestart().defineList("t_blacklist", Arrays.asList(),
                s -> s instanceof String);
        iceCastleBlacklist = BUILDER.comment("Biomes for Ice Castle to not spawn in.").worldRestart().defineList("ice_blacklist", Arrays.asList(),
                s -> s instanceof String);
        // Ends the black list section.
        BUILDER.pop();

        /////////Dimensions////////
        BUILDER.push("Structure Dimension Whitelist Configuration");
        // One list for all structures, with a single default entry, minecraft:overworld, and a
        // check that accepts only String elements.
        structureSpawnDimensionWhitelist = BUILDER.comment("Dimensions for structures to spawn in.").worldRestart().defineList("dim_whitelist",
                Arrays.asList("minecraft:overworld"), s -> s instanceof String);
        // Ends the dimension section.
        BUILDER.pop();

        //////Wave Counts//////
        BUILDER.push("Raid Wave Member Configuration");
        // Position in the list stands for the wave, so the default 1,0,0,0,1,2,2,3 gives one
        // archer in the first wave and three in the eighth. The element check accepts any Integer.
        archerWaveCounts = BUILDER.comment("Archer Wave Counts\nRequires a list of no more and no less than 8 integers, each corresponding to its respective wave.\nRequires a world restart to properly update values.").worldRestart().defineList("archer_wave_counts",
                Arrays.asList(1,0,0,0,1,2,2,3), s -> s instanceof Integer);
        // Berserker defaults place one in each of the last three positions only.
        berserkerWaveCounts = BUILDER.comment("Berserker Wave Counts\nRequires a list of no more and no less than 8 integers, each corresponding to its respective wave.\nRequires a world restart to properly update values.").worldRestart().defineList("berserker_wave_counts",
                Arrays.asList(0, 0, 0, 0, 0, 1, 1, 1), s -> s instanceof Integer);
        // Defaults put a golem in the third, sixth and eighth positions.
        blackIronGolemWaveCounts = BUILDER.comment("Black Iron Golem Wave Counts\nRequires a list of no more and no less than 8 integers, each corresponding to its respective wave.\nRequires a world restart to properly update values.").worldRestart().defineList("black_iron_golem_wave_counts",
                Arrays.asList(0, 0, 1, 0, 0, 1, 0, 1), s -> s instanceof Integer);
        enchanterWaveCounts = BUILDER.comment("Enchanter Wave Counts\nRequires a list of no more and no less than 8 integers, each corresponding to its respective wave.\nRequires a world restart to properly update values.").worldRestart().defineList("enchanter_wave_counts",
                Arrays.asList(0, 1, 0, 1, 0, 1, 0, 1), s -> s instanceof Integer);
        // Furantur defaults sum to 8 across the eight positions, with the highest value, 2, in the
        // sixth and eighth.
        furanturWaveCounts = BUILDER.comment("Furantur Wave Counts\nRequires a list of no more and no less than 8 integers, each corresponding to its respective wave.\nRequires a world restart to properly update values.").worldRestart().defineList("furantur_wave_counts",
                Arrays.asList(1, 0, 1, 1, 0, 2, 1, 2), s -> s instanceof Integer);
        // Hoarder defaults place exactly one in each of the eight positions.
        hoarderWaveCounts = BUILDER.comment("Hoarder Wave Counts\nRequires a list of no more and no less than 8 integers, each corresponding to its respective wave.\nRequires a world restart to properly update values.").worldRestart().defineList("hoarder_wave_counts",
                Arrays.asList(1, 1, 1, 1, 1, 1, 1, 1), s -> s instanceof Integer);
        // Illager King defaults appear only in the fourth and eighth positions.
        illagerKingWaveCounts = BUILDER.comment("Illager King Wave Counts\nRequires a list of no more and no less than 8 integers, each corresponding to its respective wave.\nRequires a world restart to properly update values.").worldRestart().defineList("illager_king_wave_counts",
                Arrays.asList(0, 0, 0, 1, 0, 0, 0, 1), s -> s instanceof Integer);
        // Necromancer is defined before Miner, so the file lists entries in this define order
        // rather than in field declaration order.
        necromancerWaveCounts = BUILDER.comment("Necromancer Wave Counts\nRequires a list of no more and no less than 8 integers, each corresponding to its respective wave.\nRequires a world restart to properly update values.").worldRestart().defineList("necromancer_wave_counts",
                Arrays.asList(0, 0, 1, 0, 1, 1, 1, 1), s -> s instanceof Integer);
        // All-zero defaults, the same as frostmancer below.
        minerWaveCounts = BUILDER.comment("Miner Wave Counts\nRequires a list of no more and no less than 8 integers, each corresponding to its respective wave.\nRequires a world restart to properly update values.").worldRestart().defineList("miner_wave_counts",
                Arrays.asList(0, 0, 0, 0, 0, 0, 0, 0), s -> s instanceof Integer);
        frostmancerWaveCounts = BUILDER.comment("Frostmancer Wave Counts\nRequires a list of no more and no less than 8 integers, each corresponding to its respective wave.\nRequires a world restart to properly update values.").worldRestart().defineList("frostmancer_wave_counts",
                Arrays.asList(0, 0, 0, 0, 0, 0, 0, 0), s -> s instanceof Integer);
        // Defaults put one in the first, fourth, seventh and eighth positions.
        illagerGeneralWaveCounts = BUILDER.comment("Illager General Wave Counts\nRequires a list of no more and no less than 8 integers, each corresponding to its respective wave.\nRequires a world restart to properly update values.").worldRestart().defineList("illager_general_wave_counts",
                Arrays.asList(1, 0, 0, 1, 0, 0, 1, 1), s -> s instanceof Integer);
        // Closes the last section, leaving every push balanced before build.
        BUILDER.pop();

        // CONFIG holds only the entries defined on BUILDER before this call.
        CONFIG = BUILDER.build();
    }

    /**
     * Distance getters unbox the Integer from get into an int and return whatever value is held
     * when the call is made, not a snapshot taken at startup.
     */
    public static int getArcherTowerMinDist() {
        return archerTowerMinDist.get();
    }

    /**
     * Paired with the min getter above; the two values come from separate entries and are read
     * independently.
     */
    public static int getArcherTowerMaxDist() {
        return archerTowerMaxDist.get();
    }

    public static int getCentreMinDist() {
        return centreMinDist.get();
    }

    public static int getCentreMaxDist() {
        return centreMaxDist.get();
    }

    public static int getFortMinDist() {
        return fortMinDist.get();
    }

    public static int getFortMaxDist() {
        return fortMaxDist.get();
    }

    public static int getMineMinDist() {
        return mineMinDist.get();
    }

    public static int getMineMaxDist() {
        return mineMaxDist.get();
    }

    public static int getTowerMinDist() {
        return towerMinDist.get();
    }

    public static int getTowerMaxDist() {
        return towerMaxDist.get();
    }

    /**
     * Reads the ice castle minimum under its iceCastleMinDist key, which defaults to 80.
     */
    public static int getIceCastleMinDist() {
        return iceCastleMinDist.get();
    }

    public static int getIceCastleMaxDist() {
        return iceCastleMaxDist.get();
    }

    /**
     * List getters return the held list typed as List<? extends String>, so callers can read
     * String elements but cannot add non-null ones through this reference.
     */
    public static List<? extends String> getArcherTowerBlacklistedBiomes() {
        return archerTowerBlacklist.get();
    }

    public static List<? extends String> getCentreBlacklistedBiomes() {
        return centreBlacklist.get();
    }

    public static List<? extends String> getFortBlacklistedBiomes() {
        return fortBlacklist.get();
    }

    public static List<? extends String> getMineBlacklistedBiomes() {
        return mineBlacklist.get();
    }

    public static List<? extends String> getTowerBlacklistedBiomes() {
        return towerBlacklist.get();
    }

    /**
     * The ice castle black list defaults to empty like the others.
     */
    public static List<? extends String> getIceCastleBlacklistedBiomes() {
        return iceCastleBlacklist.get();
    }

    /**
     * Whitelist getters follow the same pattern; the shipped defaults are empty.
     */
    public static List<? extends String> getArcherTowerWhitelistedBiomes() {
        return archerTowerWhitelist.get();
    }

    public static List<? extends String> getCentreWhitelistedBiomes() {
        return centreWhitelist.get();
    }

    public static List<? extends String> getFortWhitelistedBiomes() {
        return fortWhitelist.get();
    }

    /**
     * The ice castle whitelist getter is placed before mine and tower here, which has no effect on
     * the file layout; the define order in the static block decides that.
     */
    public static List<? extends String> getIceCastleWhitelistedBiomes() {
        return iceCastleWhitelist.get();
    }

    public static List<? extends String> getMineWhitelistedBiomes() {
        return mineWhitelist.get();
    }

    public static List<? extends String> getTowerWhitelistedBiomes() {
        return towerWhitelist.get();
    }

    /**
     * Category getters return the per-structure vanilla category names or whatever a player
     * replaced them with.
     */
    public static List<? extends String> getArcherTowerCategories() {
        return archerTowerCategories.get();
    }

    public static List<? extends String> getCentreCategories() {
        return centreCategories.get();
    }

    public static List<? extends String> getFortCategories() {
        return fortCategories.get();
    }

    /**
     * Returns the three-category ice castle list when defaults are unchanged.
     */
    public static List<? extends String> getIceCastleCategories() {
        return iceCastleCategories.get();
    }

    public static List<? extends String> getMineCategories() {
        return mineCategories.get();
    }

    public static List<? extends String> getTowerCategories() {
        return towerCategories.get();
    }

    /**
     * Returns the single shared dimension list used across every structure.
     */
    public static List<? extends String> getSpawnWhitelistedDimensions() {
        return structureSpawnDimensionWhitelist.get();
    }

    /**
     * Wave count getters return lists whose positions stand for waves, running 0 to 7 for the
     * eight default values.
     */
    public static List<? extends Integer> getArcherWaveCounts() {
        return archerWaveCounts.get();
    }

    public static List<? extends Integer> getBerserkerWaveCounts() {
        return berserkerWaveCounts.get();
    }

    public static List<? extends Integer> getBlackIronGolemWaveCounts() {
        return blackIronGolemWaveCounts.get();
    }

    public static List<? extends Integer> getEnchanterWaveCounts() {
        return enchanterWaveCounts.get();
    }

    public static List<? extends Integer> getFuranturWaveCounts() {
        return furanturWaveCounts.get();
    }

    /**
     * With defaults, position 3 of this list holds 1, as every hoarder position does.
     */
    public static List<? extends Integer> getHoarderWaveCounts() {
        return hoarderWaveCounts.get();
    }

    public static List<? extends Integer> getIllagerKingWaveCounts() {
        return illagerKingWaveCounts.get();
    }

    /**
     * With defaults, every position of this list is 0.
     */
    public static List<? extends Integer> getMinerWaveCounts() {
        return minerWaveCounts.get();
    }

    public static List<? extends Integer> getNecromancerWaveCounts() {
        return necromancerWaveCounts.get();
    }

    public static List<? extends Integer> getFrostmancerWaveCounts() {
        return frostmancerWaveCounts.get();
    }

    /**
     * With defaults, positions 0, 3, 6 and 7 hold 1 and the rest hold 0.
     */
    public static List<? extends Integer> getIllagerGeneralWaveCounts() {
        return illagerGeneralWaveCounts.get();
    }

    /**
     * Builds a night-config file config for path p: sync makes save wait for the write to finish,
     * autosave saves whenever the config is modified, and REPLACE makes writes overwrite the file
     * rather than append to it.
     */
    public static void load(Path p) {
        final CommentedFileConfig configData = CommentedFileConfig.builder(p).sync().autosave()
                .writingMode(WritingMode.REPLACE).build();
        // Reads the file before binding, so the spec sees the player's saved values instead of an
        // empty config.
        configData.load();
        // Attaches the loaded file config to the spec; from here on every getter in this class
        // reads from configData.
        CONFIG.setConfig(configData);

    }
}
