// Stand-in for Minecraft's LootParameterSets: the kinds of loot table the mod names.
package net.minecraft.loot;

public class LootParameterSets {
    public static final LootParameterSet field_216261_b = new LootParameterSet("minecraft:chest");
}
