// Stand-in for Forge's BiomeGenerationSettingsBuilder: what a loading biome generates, open to changes; here it changes the biome's settings directly.
package net.minecraftforge.common.world;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.feature.StructureFeature;

public class BiomeGenerationSettingsBuilder {
    private final BiomeGenerationSettings settings;

    public BiomeGenerationSettingsBuilder(BiomeGenerationSettings settings) {
        this.settings = settings;
    }

    public List<Supplier<StructureFeature<?, ?>>> getStructures() {
        return settings.func_242487_a();
    }
}
