// Stand-in for Minecraft's TagLootEntry: a loot entry naming an item tag; expanded, each roll yields one member of the tag.
package net.minecraft.loot;

import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.tags.ITag;

public class TagLootEntry {
    public static StandaloneLootEntry.Builder func_216176_b(ITag.INamedTag<Item> tag) {
        JsonObject fields = new JsonObject();
        fields.addProperty("name", tag.func_230234_a_().toString());
        fields.addProperty("expand", true);
        return new StandaloneLootEntry.Builder("minecraft:tag", fields);
    }
}
