// Stand-in for Minecraft's Structure: its saved name, where it may start (its separation grid and chunk test) and the start it lays out there.
package net.minecraft.world.gen.feature.structure;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.mojang.serialization.Codec;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Structure<C extends IFeatureConfig> extends ForgeRegistryEntry<Structure<?>> {
    /** The names that a chunk saves its structure starts under and reads them back by; the registry does not fill it. */
    public static final BiMap<String, Structure<?>> field_236365_a_ = HashBiMap.create();

    public Structure(Codec<C> codec) {
    }

    /** The name the structure's starts are saved under, or null if it has none. */
    public String func_143025_a() {
        return field_236365_a_.inverse().get(this);
    }

    public StructureFeature<C, Structure<C>> func_236391_a_(C config) {
        return new StructureFeature<>(this, config);
    }

    /**
     * The one chunk of the spacing x spacing region around chunk x, z where this structure may
     * start: at a seeded offset of less than spacing - separation chunks from the region's corner.
     */
    public final ChunkPos func_236392_a_(StructureSeparationSettings settings, long seed, SharedSeedRandom rand, int x, int z) {
        int spacing = settings.func_236668_a_();
        int regionX = Math.floorDiv(x, spacing);
        int regionZ = Math.floorDiv(z, spacing);
        rand.func_190468_a(seed, regionX, regionZ, settings.func_236673_c_());
        int range = spacing - settings.func_236671_b_();
        return new ChunkPos(regionX * spacing + rand.nextInt(range), regionZ * spacing + rand.nextInt(range));
    }

    /** The chunk test: whether the structure starts in a chunk its separation settings picked. */
    protected boolean func_230363_a_(ChunkGenerator generator, BiomeProvider biomes, long seed, SharedSeedRandom rand, int chunkX, int chunkZ, Biome biome, ChunkPos pos,
            C config) {
        return true;
    }

    public abstract Structure.IStartFactory<C> func_236387_a_();

    /** The generation stage; a structure that declares none has none. */
    public GenerationStage.Decoration func_236396_f_() {
        return null;
    }

    /** The start at chunk pos, if the separation settings pick that chunk, the chunk test passes and the start lays out pieces; else null. */
    public StructureStart<?> func_242785_a(DynamicRegistries registries, ChunkGenerator generator, BiomeProvider biomes, TemplateManager templates, long seed, ChunkPos pos,
            Biome biome, int references, SharedSeedRandom rand, StructureSeparationSettings settings, C config) {
        ChunkPos picked = func_236392_a_(settings, seed, rand, pos.field_77276_a, pos.field_77275_b);
        if (!picked.equals(pos) || !func_230363_a_(generator, biomes, seed, rand, pos.field_77276_a, pos.field_77275_b, biome, picked, config)) return null;
        StructureStart<C> start = func_236387_a_().create(this, pos.field_77276_a, pos.field_77275_b, MutableBoundingBox.func_78887_a(), references, seed);
        start.func_230364_a_(registries, generator, templates, pos.field_77276_a, pos.field_77275_b, biome, config);
        // A start with no pieces gives null here, while Minecraft's gives its empty dummy start.
        return start.func_186161_c().isEmpty() ? null : start;
    }

    public interface IStartFactory<C extends IFeatureConfig> {
        StructureStart<C> create(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox box, int references, long seed);
    }
}
