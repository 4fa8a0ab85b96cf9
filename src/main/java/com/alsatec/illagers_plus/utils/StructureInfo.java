package com.alsatec.illagers_plus.utils;

import com.alsatec.illagers_plus.config.ModConfig;
import com.alsatec.illagers_plus.world.ModStructures;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.gen.feature.structure.Structure;

/**
 * Builds the message of the display_struc_config_vals command: the config values of one
 * structure. The spread values are read from the config each time a message is built.
 */
public class StructureInfo {

    public static ITextComponent setInfoAsChatMessage(ResourceLocation structureId) {
        // If no structure has this id, structure stays null and both distances are reported as 0.
        Structure<?> structure = null;
        for (Structure<?> struc : ModStructures.DEF.keySet()) {
            // The loop has no break, so if two structures share an id the last one met wins.
            if (ModStructures.DEF.get(struc).equals(structureId)) structure = struc;
        }

        int minDist = 0;
        int maxDist = 0;
        // Structures are compared by identity with the registered objects.
        if (structure == ModStructures.ILLAGER_ARCHER_TOWER.get()) {
            minDist = ModConfig.getArcherTowerMinDist();
            maxDist = ModConfig.getArcherTowerMaxDist();
        } else if (structure == ModStructures.ILLAGER_CENTRE.get()) {
            minDist = ModConfig.getCentreMinDist();
            maxDist = ModConfig.getCentreMaxDist();
        } else if (structure == ModStructures.ILLAGER_FORT.get()) {
            minDist = ModConfig.getFortMinDist();
            maxDist = ModConfig.getFortMaxDist();
        } else if (structure == ModStructures.ILLAGER_MINE.get()) {
            minDist = ModConfig.getMineMinDist();
            maxDist = ModConfig.getMineMaxDist();
        } else if (structure == ModStructures.ILLAGER_TOWER.get()) {
            minDist = ModConfig.getTowerMinDist();
            maxDist = ModConfig.getTowerMaxDist();
        } else if (structure == ModStructures.ICE_CASTLE.get()) {
            minDist = ModConfig.getIceCastleMinDist();
            maxDist = ModConfig.getIceCastleMaxDist();
        }

        // The biome lists are the ones StructureUtils took from the config when it was first used.
        StructureUtils.ExtraInfo info = new StructureUtils.ExtraInfo(structure);
        // The arguments go to the translation in this order: id, min distance, max distance,
        // categories, whitelist, blacklist. The lang entry's placeholders must follow the same
        // order.
        return new TranslationTextComponent("illagers_plus.command.display_config.info", structureId.toString(), minDist, maxDist,
                info.getCategories(), info.getWhitelist(), info.getBlacklist());
    }
}
