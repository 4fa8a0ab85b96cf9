/*
 * Writes a common config into a temporary directory before the Host is built, then checks the
 * result: which structure ids each biome carries, and where archer towers start in the overworld
 * and in a nether world built and loaded in the test. The structures helper maps a biome's
 * structure entries to ids through ModStructures.DEF. The archerTowers helper asks the chunk
 * generator for starts in chunks 0 to 3 on both axes with seed 5.
 */
package com.alsatec.illagers_plus.world;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.alsatec.illagers_plus.world.structures.pieces.IllagerArcherTowerPieces;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import standin.Host;

/** Where structures may spawn, from a config edited before the first start (biome rules are read once). */
class StructurePlacementTest {

    private static Set<String> structures(Biome biome) {
        // Resolves each entry and looks its structure up in ModStructures.DEF to get an id;
        // collected into a set, so duplicate entries collapse.
        return biome.func_242440_e().func_242487_a().stream().map(s -> ModStructures.DEF.get(s.get().field_236268_b_).func_110623_a()).collect(Collectors.toSet());
    }

    /** The chunks of the first 4 x 4 where an archer tower starts. */
    private static Set<ChunkPos> archerTowers(ServerWorld world) {
        Set<ChunkPos> found = new HashSet<>();
        for (int x = 0; x < 4; x++) {
            for (int z = 0; z < 4; z++) {
                // Starts for one chunk with seed 5, fresh registries and templates; the chunk
                // counts when the first piece of a start is a Tower.
                List<StructureStart<?>> starts = world.func_72863_F().func_201711_g().func_242707_a(new DynamicRegistries(), new TemplateManager(), 5L, new ChunkPos(x, z));
                for (StructureStart<?> start : starts) if (start.func_186161_c().get(0) instanceof IllagerArcherTowerPieces.Tower) found.add(new ChunkPos(x, z));
            }
        }
        return found;
    }

    @Test
    void editedConfigChangesWhichBiomesAndDimensionsGetWhichStructuresAndHowFarApart(@TempDir Path dir) throws Exception {
        // Keys written: archer tower distances 1 and 2, mines by biome category, towers and ice
        // castles by whitelist, archer towers and ice castles by blacklist.
        Files.createDirectories(dir.resolve("config"));
        Files.write(dir.resolve("config/illagers_plus-common.toml"), String.join("\n",
                "[\"Structure Feature Spread and Separation Configuration\"]", "archerTowerMinDist = 1", "archerTowerMaxDist = 2",
                "[\"Structure Biome Category Configuration\"]", "mine_categories = [\"plains\"]",
                "[\"Structure Biome Whitelist Configuration\"]", "t_whitelist = [\"minecraft:desert\"]", "ice_whitelist = [\"minecraft:forest\", \"minecraft:plains\"]",
                "[\"Structure Biome Blacklist Configuration\"]", "at_blacklist = [\"minecraft:forest\"]", "ice_blacklist = [\"minecraft:plains\"]").getBytes("UTF-8"));
        Host host = new Host(dir, Dist.DEDICATED_SERVER);

        // Categories, unless a whitelist names the biomes; never a blacklisted biome.
        assertEquals(new HashSet<>(Arrays.asList("illager_archer_tower", "illager_centre", "illager_fort", "illager_mine")), structures(Biomes.field_76772_c));
        assertEquals(new HashSet<>(Arrays.asList("illager_archer_tower", "illager_centre", "illager_fort", "illager_tower")), structures(Biomes.field_76769_d));
        assertEquals(new HashSet<>(Arrays.asList("illager_centre", "illager_fort", "ice_castle")), structures(Biomes.field_76767_f));
        assertEquals(new HashSet<>(Arrays.asList("illager_archer_tower", "illager_centre")), structures(Biomes.field_76774_n));

        // The overworld, on the default dimension whitelist, gets the structures that its preset lacked: an archer tower
        // every second chunk. The nether, off the whitelist, loses them.
        assertEquals(new HashSet<>(Arrays.asList(new ChunkPos(0, 0), new ChunkPos(0, 2), new ChunkPos(2, 0), new ChunkPos(2, 2))), archerTowers(host.world));
        // A nether world on a one-biome generator gets the same load event as any world, and then
        // none of its sixteen chunks holds a tower.
        ServerWorld nether = new ServerWorld(host.server, RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_nether")),
                new ChunkGenerator(new BiomeProvider(Biomes.field_76772_c), new DimensionStructuresSettings(), 64));
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(nether));
        assertEquals(new HashSet<>(), archerTowers(nether));
    }
}
