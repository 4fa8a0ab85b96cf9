// Stand-in for Minecraft's StructureStart: the pieces a structure laid out from one chunk, placed chunk by chunk.
package net.minecraft.world.gen.feature.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public abstract class StructureStart<C extends IFeatureConfig> {
    protected final List<StructurePiece> field_75075_a = new ArrayList<>();
    protected MutableBoundingBox field_75074_b;
    protected final SharedSeedRandom field_214631_d = new SharedSeedRandom();

    public StructureStart(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox box, int references, long seed) {
        this.field_75074_b = box;
        this.field_214631_d.func_202425_c(seed, chunkX, chunkZ);
    }

    /** Lays out the pieces. */
    public abstract void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templates, int chunkX, int chunkZ, Biome biome, C config);

    /** Places, within box, each piece whose box meets it; the pieces get the bottom centre of the first piece. */
    public void func_230366_a_(ISeedReader world, StructureManager manager, ChunkGenerator generator, Random rand, MutableBoundingBox box, ChunkPos chunkPos) {
        if (field_75075_a.isEmpty()) return;
        MutableBoundingBox first = field_75075_a.get(0).field_74887_e;
        BlockPos centre = new BlockPos((first.field_78897_a + first.field_78893_d) / 2, first.field_78895_b, (first.field_78896_c + first.field_78892_f) / 2);
        for (StructurePiece piece : field_75075_a) {
            // The result is ignored here, so a piece returning false stays; Minecraft's removes it
            // before recomputing the box.
            if (piece.func_74874_b().func_78884_a(box)) piece.func_230383_a_(world, manager, generator, rand, box, chunkPos, centre);
        }
        func_202500_a();
    }

    /** Makes the start's box the smallest that holds every piece's box. */
    protected void func_202500_a() {
        field_75074_b = MutableBoundingBox.func_78887_a();
        for (StructurePiece piece : field_75075_a) field_75074_b.func_78888_b(piece.func_74874_b());
    }

    public List<StructurePiece> func_186161_c() {
        return field_75075_a;
    }

    public MutableBoundingBox func_75071_a() {
        return field_75074_b;
    }
}
