// Stand-in for Minecraft's ExplorationMap: the loot function that turns a map into one leading to the nearest structure of a kind.
package net.minecraft.loot.functions;

import com.google.gson.JsonObject;

import java.util.Locale;

import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.storage.MapDecoration;

public class ExplorationMap {
    public static Builder func_215903_b() {
        return new Builder();
    }

    public static class Builder implements ILootFunction.IBuilder {
        /**
         * The game's builder defaults to buried treasure and a mansion marker, but these start
         * null here and must be set before toJson.
         */
        private Structure<?> destination;
        private MapDecoration.Type decoration;
        private boolean skipExistingChunks = true;

        public Builder func_237427_a_(Structure<?> destination) {
            this.destination = destination;
            return this;
        }

        public Builder func_216064_a(MapDecoration.Type decoration) {
            this.decoration = decoration;
            return this;
        }

        public Builder func_216063_a(boolean skipExistingChunks) {
            this.skipExistingChunks = skipExistingChunks;
            return this;
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:exploration_map");
            json.addProperty("destination", destination.getRegistryName().toString());
            json.addProperty("decoration", decoration.name().toLowerCase(Locale.ROOT));
            json.addProperty("skip_existing_chunks", skipExistingChunks);
            return json;
        }
    }
}
