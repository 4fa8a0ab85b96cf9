// Stand-in for Minecraft's LootTables: a few of the game's own table ids.
package net.minecraft.loot;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class LootTables {
    /**
     * Three only; the game lists all.
     */
    private static final Set<ResourceLocation> BUILT_IN = ImmutableSet.of(
            new ResourceLocation("chests/simple_dungeon"),
            new ResourceLocation("chests/pillager_outpost"),
            new ResourceLocation("chests/woodland_mansion"));

    public static Set<ResourceLocation> func_215796_a() {
        return BUILT_IN;
    }
}
