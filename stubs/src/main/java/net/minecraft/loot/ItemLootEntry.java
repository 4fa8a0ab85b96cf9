// Stand-in for Minecraft's ItemLootEntry: a loot entry that yields one item, named by its id.
package net.minecraft.loot;

import com.google.gson.JsonObject;

import net.minecraft.item.Item;

public class ItemLootEntry {
    public static StandaloneLootEntry.Builder func_216168_a(Item item) {
        JsonObject fields = new JsonObject();
        fields.addProperty("name", item.getRegistryName().toString());
        return new StandaloneLootEntry.Builder("minecraft:item", fields);
    }
}
