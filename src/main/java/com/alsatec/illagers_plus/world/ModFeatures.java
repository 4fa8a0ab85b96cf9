/*
 * Registers four illager structures into a game registry when the class is first initialised, one
 * static field for each. The fields run register in declaration order. Each one passes a key in
 * the illagers_plus namespace, built by name, and a new structure whose config comes from the same
 * NoFeatureConfig factory. register hands the key and value to Registry.func_218325_a on the
 * registry in field_218379_q and returns that call's result, typed as the caller's feature type.
 * Instances only hold a config factory and a block-notify flag, which the two constructors set.
 */
package com.alsatec.illagers_plus.world;

import com.alsatec.illagers_plus.world.structures.IllagerArcherTowerStructure;
import com.alsatec.illagers_plus.world.structures.IllagerCentreStructure;
import com.alsatec.illagers_plus.world.structures.IllagerMineStructure;
import com.alsatec.illagers_plus.world.structures.IllagerTowerStructure;
import com.mojang.datafixers.Dynamic;

import java.util.function.Function;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ModFeatures<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {

    public static final Structure<NoFeatureConfig> ILLAGER_ARCHER_TOWER = register(ModFeatures.name("illager_archer_tower"), new IllagerArcherTowerStructure(NoFeatureConfig::func_214639_a));
    public static final Structure<NoFeatureConfig> ILLAGER_MINE = register(ModFeatures.name("illager_mine"), new IllagerMineStructure(NoFeatureConfig::func_214639_a));
    public static final Structure<NoFeatureConfig> ILLAGER_CENTRE = register(ModFeatures.name("illager_centre"), new IllagerCentreStructure(NoFeatureConfig::func_214639_a));
    public static final Structure<NoFeatureConfig> ILLAGER_TOWER = register(ModFeatures.name("illager_tower"), new IllagerTowerStructure(NoFeatureConfig::func_214639_a));

    private final Function<Dynamic<?>, ? extends FC> configFactory;

    /**
     * False unless the two-argument constructor is used.
     */
    protected final boolean doBlockNotify;

    private static <C extends IFeatureConfig, F extends Feature<C>> F register(String key, F value) {
        return Registry.func_218325_a(Registry.field_218379_q, key, value);
    }

    public ModFeatures(Function<Dynamic<?>, ? extends FC> configFactoryIn) {
        this.configFactory = configFactoryIn;
        this.doBlockNotify = false;
    }

    public ModFeatures(Function<Dynamic<?>, ? extends FC> configFactoryIn, boolean doBlockNotifyIn) {
        this.configFactory = configFactoryIn;
        this.doBlockNotify = doBlockNotifyIn;
    }

    /**
     * Prefixes the mod namespace: "illager_tower" becomes "illagers_plus:illager_tower".
     */
    private static String name(String name) {
        return new ResourceLocation("illagers_plus", name).toString();
    }
}
