/*
 * Each test fills empty templates with data markers, asks start for a structure's start in a
 * chosen biome, seed and region, and lays it out with place. It then reads piece positions with at
 * and corner, entity counts with mobs, and container tables with loot. start sets the generator
 * and chunk fields that place and corner read, so it must run first in each test; a null start
 * means no start at that chunk. The world's random is seeded with 0 before each test and placement
 * uses Random(0), so the rolled outcomes repeat from run to run.
 */
package com.alsatec.illagers_plus.world.structures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.alsatec.illagers_plus.objects.entity.EntityArcher;
import com.alsatec.illagers_plus.objects.entity.EntityFrostmancer;
import com.alsatec.illagers_plus.objects.entity.EntityFurantur;
import com.alsatec.illagers_plus.objects.entity.EntityIllagerGeneral;
import com.alsatec.illagers_plus.objects.entity.EntityMiner;
import com.alsatec.illagers_plus.utils.IllagerPlusLootTable;
import com.alsatec.illagers_plus.world.structures.pieces.IllagerArcherTowerPieces;
import com.alsatec.illagers_plus.world.structures.pieces.IllagerCentrePieces;
import com.alsatec.illagers_plus.world.structures.pieces.IllagerFortPieces;
import com.alsatec.illagers_plus.world.structures.pieces.IllagerMinePieces;
import com.alsatec.illagers_plus.world.structures.pieces.IllagerTowerPieces;
import com.google.common.collect.Iterables;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

/**
 * Each structure as the host runs it: the chunk its spacing picks, its chunk test there, the
 * pieces its start lays out, and their placement in the host's world. Templates are empty but for
 * the data markers a test puts in them, stacked upwards from the template's corner.
 */
class StructureJobsTest {
    private Host host;
    /**
     * One manager for the whole test, so markers put into a template are still there when
     * placement loads it.
     */
    private final TemplateManager templates = new TemplateManager();
    private ChunkGenerator generator;
    /**
     * Set by start; place and corner read it.
     */
    private ChunkPos chunk;

    @BeforeEach
    void start(@TempDir Path dir) throws Exception {
        host = new Host(dir, Dist.DEDICATED_SERVER);
        host.world.field_73012_v.setSeed(0L);
    }

    private Template template(String id) {
        return templates.func_200220_a(new ResourceLocation("illagers_plus", id));
    }

    /** Puts the i-th marker i blocks above the template's corner; null leaves that place empty. */
    private void mark(String template, String... markers) {
        for (int i = 0; i < markers.length; i++) {
            // Relies on the manager giving back the same Template for an id each time; marker i
            // goes into dataMarkers at 0, i, 0.
            if (markers[i] != null) template(template).dataMarkers.put(new BlockPos(0, i, 0), markers[i]);
        }
    }

    /**
     * The start that the host lays out for the seed, in a flat world of the biome at height 64,
     * at the chunk that the registered structure's spacing picks in the region of chunk regionX, 0;
     * null where none starts.
     */
    private StructureStart<?> start(String id, Biome biome, long seed, int regionX) {
        Structure<?> structure = ForgeRegistries.STRUCTURE_FEATURES.getValue(new ResourceLocation("illagers_plus", id));
        DimensionStructuresSettings settings = host.world.func_72863_F().func_201711_g().func_235957_b_();
        generator = new ChunkGenerator(new BiomeProvider(biome), settings, 64);
        // The structure's own spacing settings pick the chunk for this seed and region, using a
        // fresh random.
        chunk = structure.func_236392_a_(settings.func_236197_a_(structure), seed, new SharedSeedRandom(), regionX, 0);
        // Guava's getOnlyElement with a default returns null when there is no start and throws
        // when there is more than one.
        return Iterables.getOnlyElement(generator.func_242707_a(new DynamicRegistries(), templates, seed, chunk), null);
    }

    private List<StructurePiece> place(StructureStart<?> start) {
        // Passing the start's whole box places every piece in one call, with a fixed random so
        // rolled markers come out the same.
        start.func_230366_a_(host.world, new StructureManager(), generator, new Random(0L), start.func_75071_a(), chunk);
        return start.func_186161_c();
    }

    /** The chunk's corner at the surface, moved by dx, dy, dz. */
    private BlockPos corner(int dx, int dy, int dz) {
        // Chunk coordinates times 16 give block coordinates; chunk 2,0 with dx 16 is x 48.
        return new BlockPos(chunk.field_77276_a * 16 + dx, 64 + dy, chunk.field_77275_b * 16 + dz);
    }

    /** The place of the piece's i-th marker. */
    private static BlockPos at(StructurePiece piece, int i) {
        MutableBoundingBox box = piece.func_74874_b();
        // Marker i sits i blocks above the corner given by these three box fields.
        return new BlockPos(box.field_78897_a, box.field_78895_b + i, box.field_78896_c);
    }

    private static <T> List<T> of(List<?> pieces, Class<T> type) {
        return pieces.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    private int mobs(Class<? extends Entity> type, BlockPos pos) {
        // Counts entities of the type in the one-block cube at pos.
        return host.world.func_217357_a(type, new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1,
                pos.func_177956_o() + 1, pos.func_177952_p() + 1)).size();
    }

    private ResourceLocation loot(BlockPos pos) {
        TileEntity container = host.world.func_175625_s(pos);
        // The container's loot table id, or null where no such container stands, so a missing
        // chest fails as a plain mismatch.
        return container instanceof LockableLootTileEntity ? ((LockableLootTileEntity) container).field_184284_m : null;
    }

    private Block block(BlockPos pos) {
        return host.world.func_180495_p(pos).func_177230_c();
    }

    @Test
    void archerTowerStandsOnTheSurfaceOfItsBiomesWithArchersAndTheirChest() {
        // Seed 0 gives no start in this biome but does give one in the next, so the biome decides
        // here.
        assertNull(start("illager_archer_tower", Biomes.field_76771_b, 0L, 0));
        mark("illager_archer_tower", "spawnArcher", "spawnChest");
        StructurePiece tower = Iterables.getOnlyElement(place(start("illager_archer_tower", Biomes.field_76772_c, 0L, 0)));
        // The tower's first marker is at the chunk corner at height 64, on the surface; that
        // marker leaves one archer and the asserted block, and the marker above becomes a chest
        // with the tower's loot table.
        assertEquals(corner(0, 0, 0), at(tower, 0));
        assertEquals(1, mobs(EntityArcher.class, at(tower, 0)));
        assertSame(Blocks.field_150350_a, block(at(tower, 0)));
        assertEquals(IllagerPlusLootTable.ILLAGER_ARCHER_TOWER, loot(at(tower, 1)));
    }

    @Test
    void mineDigsItsShaftDownFromTheSurfaceWithCorridorsMinersAndBarrels() {
        // Seed 3 starts no mine in this biome but does in the next.
        assertNull(start("illager_mine", Biomes.field_76772_c, 3L, 0));
        // Bottom markers stacked as miner, pillager, furantur, a gap and a barrel; the gap at 3
        // gets a template block, and the loot is read there.
        mark("illager_mine/mine_bottom", "spawnMiner", "spawnPillager", "spawnFurantur", null, "barrel");
        template("illager_mine/mine_bottom").blocks.put(new BlockPos(0, 3, 0), Blocks.field_222422_lK.func_176223_P());
        mark("illager_mine/mine_piece_corridor_end", "lantern_chance");
        List<StructurePiece> pieces = place(start("illager_mine", Biomes.field_76769_d, 3L, 0));
        // The first three pieces stand 7 blocks apart going down; the bottom is 14 blocks lower
        // per split, plus 14, so 42 down with 2 splits, and there is one middle more than there
        // are splits.
        assertEquals(corner(0, 0, 0), at(pieces.get(0), 0));
        assertEquals(corner(0, -7, 0), at(pieces.get(1), 0));
        assertEquals(corner(0, -14, 0), at(pieces.get(2), 0));
        List<IllagerMinePieces.Split> splits = of(pieces, IllagerMinePieces.Split.class);
        StructurePiece bottom = Iterables.getOnlyElement(of(pieces, IllagerMinePieces.Bottom.class));
        assertEquals(corner(0, -14 * (splits.size() + 1), 0), at(bottom, 0));
        assertEquals(splits.size() + 1, of(pieces, IllagerMinePieces.Middle.class).size());
        // Corridors branch off each split: capped with carts too, and ending with a lantern half of the time.
        assertTrue(of(pieces, IllagerMinePieces.CapCart.class).size() > 0);
        List<IllagerMinePieces.CorridorEnd> ends = of(pieces, IllagerMinePieces.CorridorEnd.class);
        // The lantern count must fall strictly between none and every end.
        long lanterns = ends.stream().filter(end -> block(at(end, 0)) == Blocks.field_222432_lU).count();
        assertTrue(lanterns > 0 && lanterns < ends.size(), lanterns + " of " + ends.size());
        assertEquals(1, mobs(EntityMiner.class, at(bottom, 0)));
        assertEquals(1, mobs(PillagerEntity.class, at(bottom, 1)));
        assertEquals(1, mobs(EntityFurantur.class, at(bottom, 2)));
        assertEquals(IllagerPlusLootTable.ILLAGER_MINE, loot(at(bottom, 3)));
        assertSame(Blocks.field_150350_a, block(at(bottom, 4)));

        // A detect corridor across two chunks is placed one block west in both.
        ResourceLocation detect = new ResourceLocation("illagers_plus", "illager_mine/mine_piece_corridor_detect");
        templates.func_200220_a(detect).blocks.put(new BlockPos(20, 0, 0), Blocks.field_150347_e.func_176223_P());
        // A detect corridor at x 8 whose template block sits at x 20; placed through chunk boxes x
        // 0 to 15 and 16 to 31, the block lands at 27 rather than 8 plus 20, which is 28.
        StructurePiece corridor = new IllagerMinePieces.CorridorDetect(templates, detect, new BlockPos(8, 0, 0), 0, Rotation.NONE);
        for (int x = 0; x < 32; x += 16) {
            corridor.func_230383_a_(host.world, new StructureManager(), generator, new Random(0L), new MutableBoundingBox(x, 0, 0, x + 15, 255, 15), new ChunkPos(x >> 4, 0), null);
        }
        assertSame(Blocks.field_150347_e, block(new BlockPos(27, 0, 0)));
    }

    @Test
    void centreTakesARolledForestChunkWithFourCornersOverAFilledGround() {
        // Null for this biome with seed 0 and for another biome with seed 2; only this biome with
        // seed 2 starts, so both the biome and the roll count.
        assertNull(start("illager_centre", Biomes.field_150585_R, 0L, 0));
        assertNull(start("illager_centre", Biomes.field_76772_c, 2L, 0));
        mark("illager_centre_c1", "spawnChest", "spawnFurantur", "spawnEvoker");
        StructureStart<?> start = start("illager_centre", Biomes.field_150585_R, 2L, 0);
        // A ground block three below the surface, set before placement, marks where the fill must
        // stop.
        host.world.func_175656_a(corner(0, -3, 0), Blocks.field_150346_d.func_176223_P());
        List<StructurePiece> pieces = place(start);
        // The four corners come in the order 0,0, then 0,16, then 16,16, then 16,0 on x and z, and
        // the first is of class Corner1.
        assertEquals(IllagerCentrePieces.Corner1.class, pieces.get(0).getClass());
        assertEquals(corner(0, 0, 0), at(pieces.get(0), 0));
        assertEquals(corner(0, 0, 16), at(pieces.get(1), 0));
        assertEquals(corner(16, 0, 16), at(pieces.get(2), 0));
        assertEquals(corner(16, 0, 0), at(pieces.get(3), 0));
        assertEquals(IllagerPlusLootTable.ILLAGER_CENTRE, loot(corner(0, 0, 0)));
        // The markers stack as chest at the corner, furantur one above and evoker two above.
        assertEquals(1, mobs(EntityFurantur.class, corner(0, 1, 0)));
        assertEquals(1, mobs(EvokerEntity.class, corner(0, 2, 0)));
        // The chest's column is filled with cobblestone down to the ground.
        assertSame(Blocks.field_150347_e, block(corner(0, -1, 0)));
        assertSame(Blocks.field_150347_e, block(corner(0, -2, 0)));
        assertSame(Blocks.field_150346_d, block(corner(0, -3, 0)));
    }

    @Test
    void towerTakesARolledPlainsChunkWithCornersFloorsAndTopOverAFilledGround() {
        // Null here with seed 0 and in another biome with seed 2; this biome with seed 2 starts
        // one.
        assertNull(start("illager_tower", Biomes.field_76772_c, 0L, 0));
        assertNull(start("illager_tower", Biomes.field_76767_f, 2L, 0));
        mark("illager_tower/illager_tower_c1", "chestCommon", "spawnFurantur");
        StructureStart<?> start = start("illager_tower", Biomes.field_76772_c, 2L, 0);
        // A ground block two below; the fill puts a block at -1 and leaves this one.
        host.world.func_175656_a(corner(0, -2, 0), Blocks.field_150346_d.func_176223_P());
        List<StructurePiece> pieces = place(start);
        assertEquals(corner(0, 0, 0), at(pieces.get(0), 0));
        assertEquals(corner(16, 0, 0), at(pieces.get(3), 0));
        assertEquals(IllagerTowerPieces.TowerTop.class, pieces.get(pieces.size() - 1).getClass());
        // Pieces from index 4 on stand 8 blocks in on x and z, the first 17 up and each next 8
        // higher, so index 4 is at 81 and index 5 at 89, up to the top piece.
        for (int i = 4; i < pieces.size(); i++) assertEquals(corner(8, 17 + (i - 4) * 8, 8), at(pieces.get(i), 0));
        assertEquals(IllagerPlusLootTable.IT_COMMON, loot(corner(0, 0, 0)));
        assertEquals(1, mobs(EntityFurantur.class, corner(0, 1, 0)));
        assertSame(Blocks.field_196696_di, block(corner(0, -1, 0)));
        assertSame(Blocks.field_150346_d, block(corner(0, -2, 0)));
    }

    @Test
    void fortKeepsItsDistanceAndLaysOutEightByEightCellsWithGeneralsLootAndSomeRaiders() {
        // Seed 2 puts an illager tower within four chunks.
        assertNull(start("illager_fort", Biomes.field_76772_c, 2L, 0));
        // Corner walls carry a general marker; plain walls carry a loot marker with a pillager
        // marker above it.
        mark("illager_fort/walls/fort_wall_corner", "general");
        mark("illager_fort/walls/fort_wall", "loot", "pillager");
        List<StructurePiece> pieces = place(start("illager_fort", Biomes.field_76772_c, 0L, 0));
        // 64 pieces, an 8 by 8 layout; each piece's corner lies within 64 blocks of the chunk
        // corner on x and z, a square 128 blocks across.
        assertEquals(64, pieces.size());
        for (StructurePiece piece : pieces) {
            BlockPos pos = at(piece, 0);
            assertTrue(pos.func_177958_n() >= corner(-64, 0, 0).func_177958_n() && pos.func_177958_n() < corner(64, 0, 0).func_177958_n()
                    && pos.func_177952_p() >= corner(0, 0, -64).func_177952_p() && pos.func_177952_p() < corner(0, 0, 64).func_177952_p(), pos.toString());
        }
        List<IllagerFortPieces.WallCorner> corners = of(pieces, IllagerFortPieces.WallCorner.class);
        assertEquals(4, corners.size());
        for (StructurePiece corner : corners) {
            EntityIllagerGeneral general = host.world.func_217357_a(EntityIllagerGeneral.class, new AxisAlignedBB(at(corner, 0).func_177958_n(), 64,
                    at(corner, 0).func_177952_p(), at(corner, 0).func_177958_n() + 1, 65, at(corner, 0).func_177952_p() + 1)).get(0);
            // Each general is looked up in the block of its corner's marker and must start with
            // cooldowns of 200 and 1000.
            assertEquals(200, general.getSupportCooldown());
            assertEquals(1000, general.getReinforcementsCooldown());
        }
        List<IllagerFortPieces.Wall> walls = of(pieces, IllagerFortPieces.Wall.class);
        int pillagers = 0;
        for (StructurePiece wall : walls) {
            ResourceLocation loot = loot(at(wall, 0));
            // Every wall's loot marker becomes one of the two fort tables.
            assertTrue(IllagerPlusLootTable.FORT_COMMON.equals(loot) || IllagerPlusLootTable.FORT_RARE.equals(loot), String.valueOf(loot));
            pillagers += mobs(PillagerEntity.class, at(wall, 1));
        }
        // Pillagers must number strictly between none and the count of walls.
        assertTrue(pillagers > 0 && pillagers < walls.size(), pillagers + " of " + walls.size());
    }

    @Test
    void iceCastleKeepsItsDistanceAndDigsThreeFloorsUnderItsStairsWithFrostmancersAndLoot() {
        // Every illager tower starts within five chunks of its region's corner, as ice castles do.
        assertNull(start("ice_castle", Biomes.field_76774_n, 1L, 0));
        // Marker 0 is the special loot, 1 to 4 are loot and 5 to 9 frostmancers, stacked at the
        // castle's corner.
        String[] markers = {"special_loot", "loot", "loot", "loot", "loot", "frostmancer", "frostmancer", "frostmancer", "frostmancer", "frostmancer"};
        mark("ice_castle/castle", markers);
        // Region 85 yields a start where region 0 gave none.
        List<StructurePiece> pieces = place(start("ice_castle", Biomes.field_76774_n, 1L, 85));
        // Piece 1 sits at 12,-4,22 from the corner, and pieces 2 and 3 both at 12,-8,22, so the
        // last stairs end 8 below the surface, at 56.
        assertEquals(corner(0, 0, 0), at(pieces.get(0), 0));
        assertEquals(corner(12, -4, 22), at(pieces.get(1), 0));
        assertEquals(corner(12, -8, 22), at(pieces.get(2), 0));
        assertEquals(corner(12, -8, 22), at(pieces.get(3), 0));
        // Three floors of corridors 10, 20 and 30 blocks under the last stairs, and the secret rooms under them.
        Set<Integer> levels = pieces.subList(4, pieces.size()).stream().map(floor -> at(floor, 0).func_177956_o()).collect(Collectors.toSet());
        // Counting 10, 20 and 30 down from 56 gives 46, 36 and 26; with nothing above 46, the
        // secret rooms can only lie lower.
        assertTrue(levels.containsAll(Arrays.asList(46, 36, 26)) && Collections.max(levels) == 46, levels.toString());
        assertEquals(IllagerPlusLootTable.ICE_CASTLE_RARE, loot(corner(0, 0, 0)));
        // Each loot marker becomes a chest half of the time, each frostmancer marker a frostmancer 4 times in 10.
        int chests = 0;
        int frostmancers = 0;
        for (int i = 1; i < markers.length; i++) {
            if (IllagerPlusLootTable.ICE_CASTLE_COMMON.equals(loot(corner(0, i, 0)))) chests++;
            frostmancers += mobs(EntityFrostmancer.class, corner(0, i, 0));
        }
        // Strict bounds: 1 to 3 of the 4 loot markers become chests and 1 to 4 of the 5
        // frostmancer markers spawn one.
        assertTrue(chests > 0 && chests < 4 && frostmancers > 0 && frostmancers < 5, chests + " chests, " + frostmancers + " frostmancers");
    }
}
