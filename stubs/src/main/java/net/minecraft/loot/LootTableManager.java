// Stand-in for Minecraft's LootTableManager: the check of one table.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

public class LootTableManager {
    /** The game checks each condition, function and table reference against the table's kind; the stand-in's tables hold none of those, so it reports nothing. */
    public static void func_227508_a_(ValidationTracker tracker, ResourceLocation id, LootTable table) {
    }
}
