package com.alsatec.illagers_plus.world.structures;

import com.alsatec.illagers_plus.world.ModStructures;
import com.alsatec.illagers_plus.world.structures.pieces.IllagerTowerPieces;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class IllagerTowerStructure  extends Structure<NoFeatureConfig> {
    public IllagerTowerStructure(Codec<NoFeatureConfig> codec){
        super(codec);
    }

    @Override
    protected boolean func_230363_a_(ChunkGenerator chunkGen, BiomeProvider biomeSource, long seed, SharedSeedRandom rand, int chunkPosX, int chunkPosZ, Biome biomeIn, ChunkPos chunkpos, NoFeatureConfig config) {
        // Only continues if this chunk is exactly the position that the separation settings
        // computed from the seed, handed in as chunkpos.
        if (chunkPosX == chunkpos.field_77276_a && chunkPosZ == chunkpos.field_77275_b) {
            // Groups chunks into 16x16 blocks of chunks. Chunks 0..15 on X give i = 0. Negative
            // values round down: -1 >> 4 = -1.
            int i = chunkPosX >> 4;
            int j = chunkPosZ >> 4;
            // Shift binds tighter than XOR, so this is i ^ (j * 16), then XORed with the world
            // seed. The same region always rolls the same result.
            rand.setSeed((i ^ j << 4) ^ seed);
            // Discards one value so the next roll is not the first output after reseeding.
            rand.nextInt();
            // Two outcomes of three reject, so about one candidate chunk in three reaches the
            // biome test.
            if (rand.nextInt(3) != 0) {
                return false;
            } else {
                // The biome is sampled at block offset 9,9 inside the chunk. For chunk Z = 3 that
                // is (3 << 4) + 9 = 57.
                Biome biome = chunkGen.func_202090_b().func_222364_a(new BlockPos((chunkPosX << 4) + 9, 0, (chunkPosZ << 4) + 9));
                // Only these three exact biomes pass, not a whole category. The biome must also
                // have the structure among the configured structures it got at biome loading.
                if ((biome == Biomes.field_76772_c || biome == Biomes.field_150585_R || biome == Biomes.field_150575_M)&& biome.func_242440_e().func_242493_a(ModStructures.ILLAGER_TOWER.get())) {
                    return true;
                }
            }
        }
        return false;
    }

    public String func_143025_a() {
        return "illagers_plus:illager_tower";
    }

    @Override
    public GenerationStage.Decoration func_236396_f_() {
        return GenerationStage.Decoration.SURFACE_STRUCTURES;
    }

    @Override
    public Structure.IStartFactory<NoFeatureConfig> func_236387_a_() {
        return IllagerTowerStructure.Start::new;
    }

    // Seed modifier for structure placement: the salt of its separation settings
    public int func_202382_c() {
        return 694201337;
    }

    public static class Start extends StructureStart<NoFeatureConfig> {
        public Start(Structure<NoFeatureConfig> structure, int x, int y, MutableBoundingBox boundingBox, int references, long seed) {
            super(structure, x, y, boundingBox, references, seed);
        }

        @Override
        public void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templateManagerIn, int chunkX, int chunkZ, Biome biomeIn, NoFeatureConfig config) {
            // Shift x and z into world coordinates...
            int x = chunkX * 16;
            int z = chunkZ * 16;

            // Calculate a reasonable height position based in the height map.
            // This code simply picks the lowest point from all four corners.
            int i = generator.func_222531_c(x, z, Heightmap.Type.WORLD_SURFACE_WG);
            int j = generator.func_222531_c(x + 16, z, Heightmap.Type.WORLD_SURFACE_WG);
            int k = generator.func_222531_c(x + 16, z + 16, Heightmap.Type.WORLD_SURFACE_WG);
            int l = generator.func_222531_c(x, z + 16, Heightmap.Type.WORLD_SURFACE_WG);
            // The samples at +16 lie in neighbouring chunks. Corners 70, 72, 68 and 71 give 68.
            int minHeight = Math.min(Math.min(i, j), Math.min(k, l));

            // Outside of oceans the tower is placed at the lowest corner height,
            // in oceans it is placed at sea level.
            if(generator.func_202090_b().func_222364_a(new BlockPos(x, 64, z)) != Biomes.field_76771_b){
                // Build the actual starting position, we can put it anywhere as long
                // as x and z match up with the chunk coordinates (the position is
                // used by Minecraft to determine what chunk is processing, changing it
                // might not be a good idea).
                BlockPos blockPos = new BlockPos(x, minHeight, z);

                // Add the starting piece, or in some cases the only piece, to the list
                // of pieces and then calculate it's bounding box.
                IllagerTowerPieces.createTower(templateManagerIn, blockPos, this.field_75075_a, this.field_214631_d);
            } else {
                // Here the corner heights in minHeight are ignored; the Y comes straight from the
                // generator.
                IllagerTowerPieces.createTower(templateManagerIn,new BlockPos(x, generator.func_222530_f(), z), this.field_75075_a, this.field_214631_d);
            }

            // Must run after the piece is added on either branch, or the start's box will not
            // cover it.
            this.func_202500_a();
        }

        // Dig down
        @Override
        public void func_230366_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random rand, MutableBoundingBox structurebb, ChunkPos pos) {
            // Pieces are placed first; the fill below then works under what they produced.
            super.func_230366_a_(worldIn, manager, generator, rand, structurebb, pos);
            // The fill columns start one block below this Y, taken from the start's box.
            int i = this.field_75074_b.field_78895_b;

            for(int j = structurebb.field_78897_a; j <= structurebb.field_78893_d; ++j) {
                for(int k = structurebb.field_78896_c; k <= structurebb.field_78892_f; ++k) {
                    BlockPos blockpos = new BlockPos(j, i, k);
                    // A column qualifies only if its top block passes the world test, lies in the
                    // start's box, and lies in at least one piece's box.
                    if (!worldIn.func_175623_d(blockpos) && this.field_75074_b.func_175898_b(blockpos)) {
                        boolean insidePiece = false;

                        for(StructurePiece structurepiece : this.field_75075_a) {
                            if (structurepiece.func_74874_b().func_175898_b(blockpos)) {
                                insidePiece = true;
                                break;
                            }
                        }

                        if (insidePiece) {
                            // Fills downward and stops at the first block that fails both checks.
                            // It never goes below Y = 2.
                            for(int l = i - 1; l > 1; --l) {
                                BlockPos blockpos1 = new BlockPos(j, l, k);
                                if (!worldIn.func_175623_d(blockpos1) && !worldIn.func_180495_p(blockpos1).func_185904_a().func_76224_d()) {
                                    break;
                                }

                                // A different block from the one the centre structure fills with.
                                worldIn.func_180501_a(blockpos1, Blocks.field_196696_di.func_176223_P(), 2);
                            }
                        }
                    }
                }
            }

        }
    }
}
