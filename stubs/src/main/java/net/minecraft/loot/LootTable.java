// Stand-in for Minecraft's LootTable: its kind and pools, written as the JSON the game reads.
package net.minecraft.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    private final LootParameterSet parameterSet;
    private final List<LootPool.Builder> pools;

    private LootTable(LootParameterSet parameterSet, List<LootPool.Builder> pools) {
        this.parameterSet = parameterSet;
        this.pools = pools;
    }

    public static Builder func_216119_b() {
        return new Builder();
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        // With no kind set, no type is written here; the game's builder starts at its generic
        // kind, which it also leaves out of the JSON.
        if (parameterSet != null) json.addProperty("type", parameterSet.id);
        JsonArray list = new JsonArray();
        for (LootPool.Builder pool : pools) list.add(pool.toJson());
        json.add("pools", list);
        return json;
    }

    public static class Builder {
        private final List<LootPool.Builder> pools = new ArrayList<>();
        private LootParameterSet parameterSet;

        public Builder func_216040_a(LootPool.Builder pool) {
            pools.add(pool);
            return this;
        }

        public Builder func_216039_a(LootParameterSet parameterSet) {
            this.parameterSet = parameterSet;
            return this;
        }

        public LootTable func_216038_b() {
            return new LootTable(parameterSet, new ArrayList<>(pools));
        }
    }
}
