// Stand-in for Minecraft's Biomes: the game's biomes that the mod names, each with its id and category.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;

public class Biomes {
    public static final Biome field_76771_b = register("ocean", Biome.Category.OCEAN);
    public static final Biome field_76772_c = register("plains", Biome.Category.PLAINS);
    public static final Biome field_150575_M = register("deep_ocean", Biome.Category.OCEAN);
    public static final Biome field_150585_R = register("dark_forest", Biome.Category.FOREST);

    private static Biome register(String id, Biome.Category category) {
        return new Biome(category).setRegistryName(new ResourceLocation(id));
    }
}
