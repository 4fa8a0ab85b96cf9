// Stand-in for Minecraft's IVillagerType: the kind of villager a biome breeds, by its category; plains villagers where it breeds none of its own.
package net.minecraft.entity.villager;

import java.util.EnumSet;

import net.minecraft.world.biome.Biome;

public interface IVillagerType {
    String name();

    static IVillagerType func_221170_a(Biome biome) {
        Biome.Category category = biome.func_201856_r();
        // Minecraft maps by biome, not category.
        String name = category == Biome.Category.ICY ? "snow"
                : EnumSet.of(Biome.Category.DESERT, Biome.Category.JUNGLE, Biome.Category.SAVANNA, Biome.Category.SWAMP, Biome.Category.TAIGA).contains(category) ? category.func_222352_a() : "plains";
        return () -> name;
    }
}
