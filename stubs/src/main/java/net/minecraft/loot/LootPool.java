// Stand-in for Minecraft's LootPool: rolls, Forge's bonus rolls and entries; its builder gives the JSON the game reads.
package net.minecraft.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class LootPool {
    public static Builder func_216096_a() {
        return new Builder();
    }

    public static class Builder {
        private RandomValueRange rolls;
        private RandomValueRange bonusRolls;
        private final List<StandaloneLootEntry.Builder> entries = new ArrayList<>();

        public Builder func_216046_a(RandomValueRange rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder bonusRolls(float min, float max) {
            this.bonusRolls = new RandomValueRange(min, max);
            return this;
        }

        public Builder func_216045_a(StandaloneLootEntry.Builder entry) {
            entries.add(entry);
            return this;
        }

        /**
         * The game's builder has no such method: it builds a LootPool, which the game's serializer
         * writes, while this builder writes its JSON itself.
         */
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("rolls", rolls.toJson());
            if (bonusRolls != null) json.add("bonus_rolls", bonusRolls.toJson());
            JsonArray list = new JsonArray();
            for (StandaloneLootEntry.Builder entry : entries) list.add(entry.toJson());
            json.add("entries", list);
            return json;
        }
    }
}
