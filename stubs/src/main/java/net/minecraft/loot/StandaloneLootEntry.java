// Stand-in for Minecraft's StandaloneLootEntry: a loot entry with a weight and loot functions; its builder gives the JSON the game reads.
package net.minecraft.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.loot.functions.ILootFunction;

public abstract class StandaloneLootEntry {

    public static class Builder {
        private final String type;
        private final JsonObject fields;
        private int weight = 1;
        private final List<ILootFunction.IBuilder> functions = new ArrayList<>();

        /** An entry of the given type whose own fields (the item or tag it names) are already in fields. */
        Builder(String type, JsonObject fields) {
            this.type = type;
            this.fields = fields;
        }

        public Builder func_216086_a(int weight) {
            this.weight = weight;
            return this;
        }

        public Builder func_212841_b_(ILootFunction.IBuilder function) {
            functions.add(function);
            return this;
        }

        /** Type, weight where it is not the default 1, functions in the order given, then the entry's own fields. */
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", type);
            if (weight != 1) json.addProperty("weight", weight);
            if (!functions.isEmpty()) {
                JsonArray list = new JsonArray();
                for (ILootFunction.IBuilder function : functions) list.add(function.toJson());
                json.add("functions", list);
            }
            fields.entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
            return json;
        }
    }
}
