package com.alsatec.illagers_plus.world;

import com.alsatec.illagers_plus.IllagersPlus;
import com.alsatec.illagers_plus.world.structures.IceCastleStructure;
import com.alsatec.illagers_plus.world.structures.IllagerArcherTowerStructure;
import com.alsatec.illagers_plus.world.structures.IllagerCentreStructure;
import com.alsatec.illagers_plus.world.structures.IllagerFortStructure;
import com.alsatec.illagers_plus.world.structures.IllagerMineStructure;
import com.alsatec.illagers_plus.world.structures.IllagerTowerStructure;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModStructures {

    /**
     * Joined to the mod bus by the mod class, so the structures below are registered when the
     * structure registry is filled.
     */
    public static final DeferredRegister<Structure<?>> STRUCTURES = DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, IllagersPlus.MOD_ID);

    /**
     * Each structure with its namespaced id, e.g. "illagers_plus:illager_mine". It must be declared
     * before the fields below, which fill it as they are initialised.
     */
    public static final Map<Structure<?>, ResourceLocation> DEF = new LinkedHashMap<>();

    public static final RegistryObject<Structure<NoFeatureConfig>> ILLAGER_ARCHER_TOWER = ModStructures.register("illager_archer_tower", new IllagerArcherTowerStructure(NoFeatureConfig.field_236558_a_));
    public static final RegistryObject<Structure<NoFeatureConfig>> ILLAGER_MINE = ModStructures.register("illager_mine", new IllagerMineStructure(NoFeatureConfig.field_236558_a_));
    public static final RegistryObject<Structure<NoFeatureConfig>> ILLAGER_CENTRE = ModStructures.register("illager_centre", new IllagerCentreStructure(NoFeatureConfig.field_236558_a_));
    public static final RegistryObject<Structure<NoFeatureConfig>> ILLAGER_TOWER = ModStructures.register("illager_tower", new IllagerTowerStructure(NoFeatureConfig.field_236558_a_)) ;
    public static final RegistryObject<Structure<NoFeatureConfig>> ILLAGER_FORT = ModStructures.register("illager_fort", new IllagerFortStructure(NoFeatureConfig.field_236558_a_));
    public static final RegistryObject<Structure<NoFeatureConfig>> ICE_CASTLE = ModStructures.register("ice_castle", new IceCastleStructure(NoFeatureConfig.field_236558_a_));

    /**
     * Records the structure in DEF under its id and hands it to the deferred register, which
     * registers this same instance under the name.
     */
    private static RegistryObject<Structure<NoFeatureConfig>> register(String key, Structure<NoFeatureConfig> structure) {
        DEF.put(structure, new ResourceLocation(ModStructures.name(key)));
        return STRUCTURES.register(key, () -> structure);
    }

    private static String name(String name){
        return new ResourceLocation("illagers_plus", name).toString();
    }
}
