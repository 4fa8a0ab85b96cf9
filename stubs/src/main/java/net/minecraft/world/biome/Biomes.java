// Stand-in for Minecraft's Biomes: the game's biomes that the mod and its tests name, each with its id and category, in the biome registry.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Biomes {
    public static final Biome field_76771_b = register("ocean", Biome.Category.OCEAN);
    public static final Biome field_76772_c = register("plains", Biome.Category.PLAINS);
    public static final Biome field_76769_d = register("desert", Biome.Category.DESERT);
    public static final Biome field_76767_f = register("forest", Biome.Category.FOREST);
    public static final Biome field_76774_n = register("snowy_tundra", Biome.Category.ICY);
    public static final Biome field_150575_M = register("deep_ocean", Biome.Category.OCEAN);
    public static final Biome field_150585_R = register("dark_forest", Biome.Category.FOREST);

    private static Biome register(String id, Biome.Category category) {
        Biome biome = new Biome(category).setRegistryName(new ResourceLocation(id));
        ForgeRegistries.BIOMES.register(biome);
        return biome;
    }
}
