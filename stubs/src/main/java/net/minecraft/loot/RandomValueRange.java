// Stand-in for Minecraft's RandomValueRange: a uniform range from min to max, written as {"min", "max"}.
package net.minecraft.loot;

import com.google.gson.JsonObject;

public class RandomValueRange {
    private final float min;
    private final float max;

    public RandomValueRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public static RandomValueRange func_215837_a(float min, float max) {
        return new RandomValueRange(min, max);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("min", min);
        json.addProperty("max", max);
        return json;
    }
}
