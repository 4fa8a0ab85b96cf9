// Stand-in for Minecraft's EnchantRandomly: the loot function that applies one random enchantment, from a list when one is given.
package net.minecraft.loot.functions;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.enchantment.Enchantment;

public class EnchantRandomly {
    public static ILootFunction.IBuilder func_215900_c() {
        return new Builder();
    }

    public static class Builder implements ILootFunction.IBuilder {
        /**
         * A list keeps duplicates and order; the game's builder holds a set, so a repeated
         * enchantment is kept once.
         */
        private final List<Enchantment> enchantments = new ArrayList<>();

        public Builder func_237424_a_(Enchantment enchantment) {
            enchantments.add(enchantment);
            return this;
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:enchant_randomly");
            if (!enchantments.isEmpty()) {
                JsonArray ids = new JsonArray();
                for (Enchantment enchantment : enchantments) ids.add(enchantment.getRegistryName().toString());
                json.add("enchantments", ids);
            }
            return json;
        }
    }
}
