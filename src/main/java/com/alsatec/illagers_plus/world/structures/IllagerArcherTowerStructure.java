/*
 * Places the archer tower structure: the engine asks it for its generation step and start factory,
 * and the Start, on the chunk chosen for the structure, adds a single tower piece at the surface
 * and then sizes its box to fit. With no override of the chunk check, this class adds no distance
 * test against the mod's other structures, unlike the fort and ice castle.
 */
package com.alsatec.illagers_plus.world.structures;

import com.alsatec.illagers_plus.world.structures.pieces.IllagerArcherTowerPieces;
import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class IllagerArcherTowerStructure extends Structure<NoFeatureConfig> {
    public IllagerArcherTowerStructure(Codec<NoFeatureConfig> codec) {
        super(codec);
    }

    @Override
    public GenerationStage.Decoration func_236396_f_() {
        return GenerationStage.Decoration.SURFACE_STRUCTURES;
    }

    @Override
    public Structure.IStartFactory<NoFeatureConfig> func_236387_a_() {
        return IllagerArcherTowerStructure.Start::new;
    }

    // Seed modifier for structure placement: the salt of its separation settings
    public int func_202382_c() {
        return 1482935163;
    }

    public static class Start extends StructureStart<NoFeatureConfig> {
        public Start(Structure<NoFeatureConfig> structure, int x, int y, MutableBoundingBox boundingBox, int references, long seed) {
            super(structure, x, y, boundingBox, references, seed);
        }

        @Override
        public void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templateManagerIn, int chunkX, int chunkZ, Biome biomeIn, NoFeatureConfig config) {
            int x = chunkX * 16;
            int z = chunkZ * 16;
            // The height comes from the WORLD_SURFACE_WG heightmap, the surface known during world
            // generation; chunk (3, -2) gives the corner x 48, z -32.
            BlockPos blockpos = new BlockPos(x, generator.func_222531_c(x, z, Heightmap.Type.WORLD_SURFACE_WG), z);            // The tower stands on the surface at the chunk's corner.
            // The piece goes into the start's component list, which the engine then places and
            // saves with the start.
            IllagerArcherTowerPieces.createTower(templateManagerIn, blockpos, this.field_75075_a);
            // Must run after the piece is added, or the start's box will not cover it.
            this.func_202500_a();
        }
    }
}
