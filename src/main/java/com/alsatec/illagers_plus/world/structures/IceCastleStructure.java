package com.alsatec.illagers_plus.world.structures;

import com.alsatec.illagers_plus.utils.StructureUtils;
import com.alsatec.illagers_plus.world.structures.pieces.IceCastlePieces;
import com.mojang.serialization.Codec;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;

/**
 * The ice castle starts only where no other structure of the mod starts within 8 chunks, and it is
 * built at the corner of its chunk.
 */
public class IceCastleStructure extends Structure<NoFeatureConfig> {
    public IceCastleStructure(Codec<NoFeatureConfig> codec) {
        super(codec);
    }

    @Override
    protected boolean func_230363_a_(ChunkGenerator chunkGen, BiomeProvider biomeSource, long seed, SharedSeedRandom rand, int chunkPosX, int chunkPosZ, Biome biomeIn, ChunkPos chunkpos, NoFeatureConfig config) {
        // The floors under the castle, 16x16 cells of 16 blocks, reach 8 chunks to each side of
        // its start, so no other structure of the mod may start within 8 chunks.
        return !StructureUtils.isStructureTooCloseToOthers(chunkGen, seed, rand, chunkpos, chunkPosX, chunkPosZ, this, 8);
    }

    @Override
    public GenerationStage.Decoration func_236396_f_() {
        return GenerationStage.Decoration.SURFACE_STRUCTURES;
    }

    @Override
    public Structure.IStartFactory<NoFeatureConfig> func_236387_a_() {
        return IceCastleStructure.Start::new;
    }

    // Seed modifier for structure placement: the salt of its separation settings
    public int func_202382_c() {
        // Each structure here uses its own value; changing it moves where castles generate for a
        // given seed.
        return 1360174822;
    }

    public static class Start extends StructureStart<NoFeatureConfig> {
        public Start(Structure<NoFeatureConfig> structure, int x, int y, MutableBoundingBox boundingBox, int references, long seed) {
            super(structure, x, y, boundingBox, references, seed);
        }

        @Override
        public void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templateManagerIn, int chunkX, int chunkZ, Biome biomeIn, NoFeatureConfig config) {
            // The chunk's corner in blocks: chunk 3 gives 48.
            int x = chunkX * 16;
            int z = chunkZ * 16;
            // WORLD_SURFACE_WG is the heightmap kept during generation, so y is the surface at the
            // corner before decoration.
            BlockPos blockpos = new BlockPos(x, generator.func_222531_c(x, z, Heightmap.Type.WORLD_SURFACE_WG), z);
            // The castle on the surface at the chunk's corner; its stairs and floors go down from there.
            IceCastlePieces.startCastle(templateManagerIn, blockpos, this.field_75075_a, this.field_214631_d);
            // Must run after the pieces are added, or the start's box will not cover them.
            this.func_202500_a();
        }
    }
}
