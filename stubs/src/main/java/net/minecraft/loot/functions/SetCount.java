// Stand-in for Minecraft's SetCount: the loot function that sets the stack's count from a range.
package net.minecraft.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.loot.RandomValueRange;

public class SetCount {
    public static ILootFunction.IBuilder func_215932_a(RandomValueRange count) {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:set_count");
            json.add("count", count.toJson());
            return json;
        };
    }
}
