/*
 * Holds per-structure biome filter lists and configured features, spawns entities for structure
 * pieces, and tests whether a structure start would sit too near another of this mod's structures.
 * A static initialiser fills four maps keyed by the same six structure instances. It reads the
 * biome lists from ModConfig and the configured features from ModConfiguredStructures, so both
 * must be loadable when this class first loads. ExtraInfo bundles one structure's three lists from
 * those maps, while spawnEntity and isStructureTooCloseToOthers keep no state of their own and are
 * meant to be called during generation.
 */
package com.alsatec.illagers_plus.utils;

import com.alsatec.illagers_plus.config.ModConfig;
import com.alsatec.illagers_plus.world.ModConfiguredStructures;
import com.alsatec.illagers_plus.world.ModStructures;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.StructureSeparationSettings;

public class StructureUtils {
    /**
     * Public and mutable, it maps each structure to its configured form; a lookup for a structure
     * outside the six put below returns null.
     */
    public static final Map<Structure<?>, StructureFeature<?, ?>> BY_CONFIGURED = new HashMap<>();
    private static final Map<Structure<?>, List<? extends String>> BIOME_BLACKLIST = new HashMap<>();
    private static final Map<Structure<?>, List<? extends String>> BIOME_WHITELIST = new HashMap<>();
    private static final Map<Structure<?>, List<? extends String>> BIOME_CATEGORIES = new HashMap<>();

    static {
        // Each block of four puts uses the same structure key in every map, so one key finds a
        // structure's lists and its configured feature. Adding a structure means adding it to all
        // four maps, or ExtraInfo gets null for the missing lists.
        BIOME_BLACKLIST.put(ModStructures.ILLAGER_ARCHER_TOWER.get(), ModConfig.getArcherTowerBlacklistedBiomes());
        BIOME_WHITELIST.put(ModStructures.ILLAGER_ARCHER_TOWER.get(), ModConfig.getArcherTowerWhitelistedBiomes());
        BIOME_CATEGORIES.put(ModStructures.ILLAGER_ARCHER_TOWER.get(), ModConfig.getArcherTowerCategories());
        BY_CONFIGURED.put(ModStructures.ILLAGER_ARCHER_TOWER.get(), ModConfiguredStructures.CONFIGURED_ARCHER_TOWER);

        BIOME_BLACKLIST.put(ModStructures.ILLAGER_CENTRE.get(), ModConfig.getCentreBlacklistedBiomes());
        BIOME_WHITELIST.put(ModStructures.ILLAGER_CENTRE.get(), ModConfig.getCentreWhitelistedBiomes());
        BIOME_CATEGORIES.put(ModStructures.ILLAGER_CENTRE.get(), ModConfig.getCentreCategories());
        BY_CONFIGURED.put(ModStructures.ILLAGER_CENTRE.get(), ModConfiguredStructures.CONFIGURED_ILLAGER_CENTRE);

        BIOME_BLACKLIST.put(ModStructures.ILLAGER_FORT.get(), ModConfig.getFortBlacklistedBiomes());
        BIOME_WHITELIST.put(ModStructures.ILLAGER_FORT.get(), ModConfig.getFortWhitelistedBiomes());
        BIOME_CATEGORIES.put(ModStructures.ILLAGER_FORT.get(), ModConfig.getFortCategories());
        BY_CONFIGURED.put(ModStructures.ILLAGER_FORT.get(), ModConfiguredStructures.CONFIGURED_ILLAGER_FORT);

        BIOME_BLACKLIST.put(ModStructures.ILLAGER_MINE.get(), ModConfig.getMineBlacklistedBiomes());
        BIOME_WHITELIST.put(ModStructures.ILLAGER_MINE.get(), ModConfig.getMineWhitelistedBiomes());
        BIOME_CATEGORIES.put(ModStructures.ILLAGER_MINE.get(), ModConfig.getMineCategories());
        BY_CONFIGURED.put(ModStructures.ILLAGER_MINE.get(), ModConfiguredStructures.CONFIGURED_ILLAGER_MINE);

        BIOME_BLACKLIST.put(ModStructures.ILLAGER_TOWER.get(), ModConfig.getTowerBlacklistedBiomes());
        BIOME_WHITELIST.put(ModStructures.ILLAGER_TOWER.get(), ModConfig.getTowerWhitelistedBiomes());
        BIOME_CATEGORIES.put(ModStructures.ILLAGER_TOWER.get(), ModConfig.getTowerCategories());
        BY_CONFIGURED.put(ModStructures.ILLAGER_TOWER.get(), ModConfiguredStructures.CONFIGURED_ILLAGER_TOWER);

        BIOME_BLACKLIST.put(ModStructures.ICE_CASTLE.get(), ModConfig.getIceCastleBlacklistedBiomes());
        BIOME_WHITELIST.put(ModStructures.ICE_CASTLE.get(), ModConfig.getIceCastleWhitelistedBiomes());
        BIOME_CATEGORIES.put(ModStructures.ICE_CASTLE.get(), ModConfig.getIceCastleCategories());
        BY_CONFIGURED.put(ModStructures.ICE_CASTLE.get(), ModConfiguredStructures.CONFIGURED_ICE_CASTLE);
    }

    /**
     * Copies one structure's category, whitelist and blacklist references out of the static maps
     * when it is constructed.
     */
    public static class ExtraInfo{
        private final Structure<?> structure;
        private final List<? extends String> categories;
        private final List<? extends String> whitelist;
        private final List<? extends String> blacklist;

        public ExtraInfo(Structure<?> structure){
            this.structure = structure;
            // HashMap.get returns null when the structure was not put in the static initialiser,
            // so each list here may be null for other structures.
            this.categories = BIOME_CATEGORIES.get(structure);
            this.whitelist = BIOME_WHITELIST.get(structure);
            this.blacklist = BIOME_BLACKLIST.get(structure);
        }

        public Structure<?> getStructure() {
            return this.structure;
        }

        public List<? extends String> getCategories() {
            return categories;
        }

        public List<? extends String> getWhitelist() {
            return whitelist;
        }

        public List<? extends String> getBlacklist() {
            return blacklist;
        }
    }

    /**
     * Creates an entity of the given type, prepares it if it is a mob, places it and adds it to
     * the world, then returns it. It returns null when the type is null, when creation yields
     * null, or when the decay roll fails.
     */
    public static Entity spawnEntity(EntityType<?> entityType, IServerWorld serverLevel, BlockPos pos, boolean hasRandomDecay){
        if (hasRandomDecay){
            // nextInt(10) gives 0 to 9 and only 0 to 3 pass, so with decay on the entity spawns in
            // 4 of 10 cases.
            if(serverLevel.func_201674_k().nextInt(10) < 4){
                if (entityType != null) {
                    Entity entity = entityType.func_200721_a(serverLevel.func_201672_e());
                    if (entity != null){
                        // Only mobs get the spawn preparation with SpawnReason.STRUCTURE and the
                        // follow-up call; other entities go straight to positioning.
                        if (entity instanceof MobEntity) {
                            ((MobEntity)entity).func_213386_a(serverLevel, serverLevel.func_175649_E(pos), SpawnReason.STRUCTURE, null, null);
                            ((MobEntity) entity).func_110163_bv();
                        }
                        // Adding 0.5 to the first and third coordinates centres the entity on the
                        // block horizontally at the block's own y, with both angles zero; for pos
                        // (10, 64, -3) it lands at (10.5, 64, -2.5).
                        entity.func_70080_a((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o(), (double)pos.func_177952_p() + 0.5D, 0.0F, 0.0F);
                        serverLevel.func_217376_c(entity);
                        return entity;
                    }
                }
            }
        }else{
            // Runs the same steps as the decay branch, but without the roll, so a non-null type
            // always reaches creation.
            if (entityType != null) {
                Entity entity = entityType.func_200721_a(serverLevel.func_201672_e());
                if (entity != null){
                    if (entity instanceof MobEntity) {
                        ((MobEntity)entity).func_213386_a(serverLevel, serverLevel.func_175649_E(pos), SpawnReason.STRUCTURE, null, null);
                        ((MobEntity) entity).func_110163_bv();
                    }
                    entity.func_70080_a((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o(), (double)pos.func_177952_p() + 0.5D, 0.0F, 0.0F);
                    serverLevel.func_217376_c(entity);
                    return entity;
                }
            }
        }
        return null;
    }

    // Checks whether another mod surface structure would start within radius chunks of the given chunk.
    public static boolean isStructureTooCloseToOthers(ChunkGenerator chunkGenerator, long seed, SharedSeedRandom sharedseedrandom, ChunkPos chunkPos, int chunkX, int chunkZ, Structure<?> structure, int radius) {

        // Scans each other structure in ModStructures.DEF and returns true at the first start
        // found; false comes only after every one has been checked.
        for (Structure<?> otherStructure : ModStructures.DEF.keySet()) {
            if(otherStructure!=structure) {
                StructureSeparationSettings separationSettings = chunkGenerator.func_235957_b_().func_236197_a_(otherStructure);
                // Structures with no separation settings in this generator have no start chunks to
                // compute here, so they are skipped.
                if(separationSettings==null) {
                    continue;
                }

                // Covers a square of chunks centred on chunkX, chunkZ; radius 2 gives 5 by 5, or
                // 25 chunks per other structure.
                for (int x = chunkX - radius; x <= chunkX + radius; ++x) {
                    for (int z = chunkZ - radius; z <= chunkZ + radius; ++z) {
                        ChunkPos startChunk = otherStructure.func_236392_a_(separationSettings, seed, sharedseedrandom, x, z);
                        // A cell counts only if it is the start chunk that otherStructure's separation
                        // settings pick for that cell, and only if otherStructure generates at the
                        // surface-structure stage.
                        if (x == startChunk.field_77276_a && z == startChunk.field_77275_b && otherStructure.func_236396_f_() == GenerationStage.Decoration.SURFACE_STRUCTURES) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }
}
