// Stand-in for Minecraft's LootParameterSet: the kind of a loot table (what rolls it), written as its "type".
package net.minecraft.loot;

public class LootParameterSet {
    final String id;

    LootParameterSet(String id) {
        this.id = id;
    }
}
