// Stand-in for Minecraft's Biome: its category and the structures that may start in it.
package net.minecraft.world.biome;

import java.util.Locale;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
    private final Biome.Category category;
    private final BiomeGenerationSettings generationSettings = new BiomeGenerationSettings();

    public Biome(Biome.Category category) {
        this.category = category;
    }

    public Biome.Category func_201856_r() {
        return category;
    }

    public BiomeGenerationSettings func_242440_e() {
        return generationSettings;
    }

    public enum Category {
        TAIGA, JUNGLE, PLAINS, SAVANNA, ICY, THEEND, FOREST, OCEAN, DESERT, SWAMP;

        /** The name the config lists it by, e.g. "extreme_hills"; THEEND is "the_end". */
        public String func_222352_a() {
            return this == THEEND ? "the_end" : name().toLowerCase(Locale.ROOT);
        }
    }
}
