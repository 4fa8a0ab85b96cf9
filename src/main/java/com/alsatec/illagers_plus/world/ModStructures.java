package com.alsatec.illagers_plus.world;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.structure.Structure;

public class ModStructures {


    /**
     * Reading ModFeatures here runs its static registration if it has not run yet.
     */
    public static final Structure<?> ILLAGER_ARCHER_TOWER = ModStructures.register(ModStructures.name("illager_archer_tower"), ModFeatures.ILLAGER_ARCHER_TOWER);
    public static final Structure<?> ILLAGER_MINE = ModStructures.register(ModStructures.name("illager_mine"), ModFeatures.ILLAGER_MINE);
    public static final Structure<?> ILLAGER_CENTRE = ModStructures.register(ModStructures.name("illager_centre"), ModFeatures.ILLAGER_CENTRE);
    public static final Structure<?> ILLAGER_TOWER = ModStructures.register(ModStructures.name("illager_tower"), ModFeatures.ILLAGER_TOWER) ;

    /**
     * Registers nothing: it returns the ModFeatures instance unchanged, so each constant here is
     * the same object as the one registered there.
     */
    private static Structure<?> register(String key, Structure<?> structure) {
        return structure;
    }

    private static String name(String name){
        return new ResourceLocation("illagers_plus", name).toString();
    }
}
