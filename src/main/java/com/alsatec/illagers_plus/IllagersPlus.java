package com.alsatec.illagers_plus;

import com.alsatec.illagers_plus.client.render.RenderEntityBerserker;
import com.alsatec.illagers_plus.client.render.RenderEntityFrostmancer;
import com.alsatec.illagers_plus.client.render.RenderEntityIceBall;
import com.alsatec.illagers_plus.client.render.RenderEntityIllagerGeneral;
import com.alsatec.illagers_plus.client.render.RenderEntityIllagerPlus;
import com.alsatec.illagers_plus.client.render.RenderFallingIce;
import com.alsatec.illagers_plus.client.render.RenderIceSpike;
import com.alsatec.illagers_plus.client.render.RenderSupportColumn;
import com.alsatec.illagers_plus.commands.RegisterCommandEvent;
import com.alsatec.illagers_plus.config.ModConfig;
import com.alsatec.illagers_plus.datagen.ModLootTableProvider;
import com.alsatec.illagers_plus.init.EntityInit;
import com.alsatec.illagers_plus.init.IllagersPlusSounds;
import com.alsatec.illagers_plus.objects.entity.EntityArcher;
import com.alsatec.illagers_plus.objects.entity.EntityBerserker;
import com.alsatec.illagers_plus.objects.entity.EntityFrostmancer;
import com.alsatec.illagers_plus.objects.entity.EntityFurantur;
import com.alsatec.illagers_plus.objects.entity.EntityIllagerKing;
import com.alsatec.illagers_plus.objects.entity.EntityMiner;
import com.alsatec.illagers_plus.objects.entity.EntityNecromancer;
import com.alsatec.illagers_plus.proxy.ClientProxy;
import com.alsatec.illagers_plus.proxy.IProxy;
import com.alsatec.illagers_plus.proxy.ServerProxy;
import com.alsatec.illagers_plus.utils.StructureUtils;
import com.alsatec.illagers_plus.utils.SupportersList;
import com.alsatec.illagers_plus.world.ModConfiguredStructures;
import com.alsatec.illagers_plus.world.ModStructurePieceTypes;
import com.alsatec.illagers_plus.world.ModStructures;
import com.alsatec.illagers_plus.world.structures.IceCastleStructure;
import com.alsatec.illagers_plus.world.structures.IllagerArcherTowerStructure;
import com.alsatec.illagers_plus.world.structures.IllagerCentreStructure;
import com.alsatec.illagers_plus.world.structures.IllagerFortStructure;
import com.alsatec.illagers_plus.world.structures.IllagerMineStructure;
import com.alsatec.illagers_plus.world.structures.IllagerTowerStructure;
import com.alsatec.illagers_plus.world.structures.jigsaw_pools.IllagerFortPools;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraft.world.raid.Raid;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * The mod class: joins the config, the registrations and the proxy to the game.
 */
@Mod(IllagersPlus.MOD_ID)
public class IllagersPlus {

    /**
     * This name is also written out as "illagers_plus" in EntityInit and RenderEntityIllagerPlus,
     * and those must stay equal to it.
     */
    public static final String MOD_ID = "illagers_plus";
    /**
     * Set once, at the end of the constructor, and null before that. It is a ClientProxy when the
     * game itself is a client, even in single player, and a ServerProxy on a dedicated server.
     */
    public static IProxy proxy;

    public IllagersPlus() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Loaded before anything reads a getter; a missing file is written with its defaults.
        ModConfig.load(FMLPaths.CONFIGDIR.get().resolve("illagers_plus-common.toml"));
        // Sounds and entity types go to their registry events on the mod bus. The three lifecycle
        // listeners that follow run later.
        modBus.addGenericListener(SoundEvent.class, IllagersPlusSounds::registerSounds);
        modBus.addGenericListener(EntityType.class, EntityInit::registerEntities);
        modBus.addListener(this::setup);
        modBus.addListener(this::clientSetup);
        modBus.addListener(this::gatherData);
        // The deferred structures join the mod bus here, so their get() calls are filled in by the
        // time setup runs.
        ModStructures.STRUCTURES.register(modBus);
        // Biome and world loading are posted on the game bus, not the mod bus.
        MinecraftForge.EVENT_BUS.addListener(this::biomeLoading);
        MinecraftForge.EVENT_BUS.addListener(this::worldLoad);
        // Registered by class, so only the static listeners of RegisterCommandEvent are called.
        MinecraftForge.EVENT_BUS.register(RegisterCommandEvent.class);
        SupportersList.initList();
        // The choice follows the side the game was started as, not the logical side.
        proxy = FMLEnvironment.dist == Dist.CLIENT ? new ClientProxy() : new ServerProxy();
    }

    /**
     * Gives each illager its attributes and adds it to the raid waves with its configured counts.
     * The black iron golem has no entity, so its wave counts are not read. Registers the
     * configured structures, the fort's pools and the piece types, and spaces each structure as configured.
     */
    private void setup(final FMLCommonSetupEvent event) {
        // Queued to run on the main thread after the parallel mod setup, so the shared game maps
        // below are not written from several mods at once.
        event.enqueueWork(() -> {
            GlobalEntityTypeAttributes.put(EntityInit.ARCHER, EntityArcher.attributes());
            GlobalEntityTypeAttributes.put(EntityInit.BERSERKER, EntityBerserker.attributes());
            // The enchanter, the hoarder and the general get the plain monster map, with no values
            // of their own.
            GlobalEntityTypeAttributes.put(EntityInit.ENCHANTER, MonsterEntity.func_234295_eP_().func_233813_a_());
            GlobalEntityTypeAttributes.put(EntityInit.FURANTUR, EntityFurantur.attributes());
            GlobalEntityTypeAttributes.put(EntityInit.HOARDER, MonsterEntity.func_234295_eP_().func_233813_a_());
            GlobalEntityTypeAttributes.put(EntityInit.ILLAGER_GENERAL, MonsterEntity.func_234295_eP_().func_233813_a_());
            GlobalEntityTypeAttributes.put(EntityInit.ILLAGER_KING, EntityIllagerKing.attributes());
            GlobalEntityTypeAttributes.put(EntityInit.MINER, EntityMiner.attributes());
            GlobalEntityTypeAttributes.put(EntityInit.FROSTMANCER, EntityFrostmancer.attributes());
            GlobalEntityTypeAttributes.put(EntityInit.NECROMANCER, EntityNecromancer.attributes());
            // Each list holds one count per raid wave, in wave order.
            addWaveMember(EntityInit.ARCHER, ModConfig.getArcherWaveCounts());
            addWaveMember(EntityInit.BERSERKER, ModConfig.getBerserkerWaveCounts());
            addWaveMember(EntityInit.ENCHANTER, ModConfig.getEnchanterWaveCounts());
            addWaveMember(EntityInit.FURANTUR, ModConfig.getFuranturWaveCounts());
            addWaveMember(EntityInit.HOARDER, ModConfig.getHoarderWaveCounts());
            addWaveMember(EntityInit.ILLAGER_GENERAL, ModConfig.getIllagerGeneralWaveCounts());
            addWaveMember(EntityInit.ILLAGER_KING, ModConfig.getIllagerKingWaveCounts());
            addWaveMember(EntityInit.MINER, ModConfig.getMinerWaveCounts());
            addWaveMember(EntityInit.FROSTMANCER, ModConfig.getFrostmancerWaveCounts());
            addWaveMember(EntityInit.NECROMANCER, ModConfig.getNecromancerWaveCounts());
            ModConfiguredStructures.registerConfiguredStructures();
            // Loading the pools also registers the processor lists of ModProcessorList they use.
            IllagerFortPools.init();
            // The piece types are registered at start, so that the pieces saved before a restart can be read.
            ModStructurePieceTypes.init();
            // Each structure passes a salt of its own, so structures with equal spacing do not
            // fall into the same chunks.
            separate(ModStructures.ILLAGER_ARCHER_TOWER.get(), ((IllagerArcherTowerStructure) ModStructures.ILLAGER_ARCHER_TOWER.get()).func_202382_c(),
                    ModConfig.getArcherTowerMinDist(), ModConfig.getArcherTowerMaxDist());
            separate(ModStructures.ILLAGER_MINE.get(), ((IllagerMineStructure) ModStructures.ILLAGER_MINE.get()).func_202382_c(),
                    ModConfig.getMineMinDist(), ModConfig.getMineMaxDist());
            separate(ModStructures.ILLAGER_CENTRE.get(), ((IllagerCentreStructure) ModStructures.ILLAGER_CENTRE.get()).func_202382_c(),
                    ModConfig.getCentreMinDist(), ModConfig.getCentreMaxDist());
            separate(ModStructures.ILLAGER_TOWER.get(), ((IllagerTowerStructure) ModStructures.ILLAGER_TOWER.get()).func_202382_c(),
                    ModConfig.getTowerMinDist(), ModConfig.getTowerMaxDist());
            separate(ModStructures.ILLAGER_FORT.get(), ((IllagerFortStructure) ModStructures.ILLAGER_FORT.get()).func_202382_c(),
                    ModConfig.getFortMinDist(), ModConfig.getFortMaxDist());
            separate(ModStructures.ICE_CASTLE.get(), ((IceCastleStructure) ModStructures.ICE_CASTLE.get()).func_202382_c(),
                    ModConfig.getIceCastleMinDist(), ModConfig.getIceCastleMaxDist());
            // A chunk saves its structure starts under these names and reads them back by them.
            ModStructures.DEF.forEach((structure, id) -> Structure.field_236365_a_.put(id.toString(), structure));
        });
    }

    /**
     * Gives every entity type its renderer; posted only on a client. The illagers without a
     * renderer of their own share one, with the texture named after the type.
     */
    private void clientSetup(final FMLClientSetupEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ARCHER, RenderEntityIllagerPlus.factory("archer"));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.BERSERKER, RenderEntityBerserker::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ENCHANTER, RenderEntityIllagerPlus.factory("enchanter"));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.FURANTUR, RenderEntityIllagerPlus.factory("furantur"));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.HOARDER, RenderEntityIllagerPlus.factory("hoarder"));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ILLAGER_GENERAL, RenderEntityIllagerGeneral::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ILLAGER_KING, RenderEntityIllagerPlus.factory("illager_king"));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MINER, RenderEntityIllagerPlus.factory("miner"));
        // The column and the three spell entities are not illagers, so each has a renderer class
        // of its own.
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.SUPPORT_COLUMN, RenderSupportColumn::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.FROSTMANCER, RenderEntityFrostmancer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.NECROMANCER, RenderEntityIllagerPlus.factory("necromancer"));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ICE_BALL, RenderEntityIceBall::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ICE_SPIKE, RenderIceSpike::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.FALLING_ICE, RenderFallingIce::new);
    }

    /** In a data run, the chest loot tables of ChestLootTables. */
    private void gatherData(final GatherDataEvent event) {
        // This event is posted only when the game starts for data generation, never in normal
        // play.
        event.getGenerator().func_200390_a(new ModLootTableProvider(event.getGenerator()));
    }

    /**
     * Adds the structure to the settings each new dimension starts with: one start in each square
     * of maxDist chunks, at least minDist chunks from the next square's.
     */
    private static void separate(Structure<?> structure, int salt, int minDist, int maxDist) {
        // The defaults map is immutable. It is copied, extended and swapped whole, so each call
        // keeps the structures that earlier calls added.
        Map<Structure<?>, StructureSeparationSettings> settings = new HashMap<>(DimensionStructuresSettings.field_236191_b_);
        // The maximum comes first. With 32 and 8 there is one start per 32 by 32 chunk square, and
        // starts in neighbouring squares are at least 8 chunks apart.
        settings.put(structure, new StructureSeparationSettings(maxDist, minDist, salt));
        // Only dimensions created after this read the new map. worldLoad puts the mod's entries
        // back for those that copied the map earlier.
        DimensionStructuresSettings.field_236191_b_ = ImmutableMap.copyOf(settings);
    }

    /**
     * A biome gets each structure that the structure's whitelist names or, where that whitelist
     * is empty, whose categories hold the biome's; never one whose blacklist names it.
     */
    private void biomeLoading(final BiomeLoadingEvent event) {
        // The full id, for example minecraft:plains, so list entries need the namespace.
        String biome = event.getName().toString();
        for (Structure<?> structure : ModStructures.DEF.keySet()) {
            StructureUtils.ExtraInfo info = new StructureUtils.ExtraInfo(structure);
            // A non-empty whitelist overrides the categories, so a biome that only matches a
            // category is then left out.
            boolean listed = info.getWhitelist().isEmpty() ? info.getCategories().contains(event.getCategory().func_222352_a()) : info.getWhitelist().contains(biome);
            if (listed && !info.getBlacklist().contains(biome)) {
                // The supplier looks up the configured structure when it is called, not when it is
                // added.
                event.getGeneration().getStructures().add(() -> StructureUtils.BY_CONFIGURED.get(structure));
            }
        }
    }

    /**
     * A dimension on the config's whitelist gets the mod's structures, spaced as setup spaced them
     * (its settings were copied before the mod ran); any other dimension loses them.
     */
    private void worldLoad(final WorldEvent.Load event) {
        // Client worlds have no generator settings to change.
        if (!(event.getWorld() instanceof ServerWorld)) return;
        ServerWorld world = (ServerWorld) event.getWorld();
        DimensionStructuresSettings settings = world.func_72863_F().func_201711_g().func_235957_b_();
        // Works on a copy that is swapped in at the end. The mod's entries are dropped first, so a
        // dimension off the whitelist keeps none of them.
        Map<Structure<?>, StructureSeparationSettings> kept = new HashMap<>(settings.func_236195_a_());
        kept.keySet().removeAll(ModStructures.DEF.keySet());
        // Matched by the full dimension id, for example minecraft:overworld.
        if (ModConfig.getSpawnWhitelistedDimensions().contains(world.func_234923_W_().func_240901_a_().toString())) {
            // The spacing comes from the defaults that setup built, not from this world's earlier
            // copy.
            for (Structure<?> structure : ModStructures.DEF.keySet()) kept.put(structure, DimensionStructuresSettings.field_236191_b_.get(structure));
        }
        // Only this world's settings object changes; other worlds keep their own.
        settings.field_236193_d_ = kept;
    }

    /** The wave member is named by the type's registry name, for example illagers_plus:miner. */
    private static void addWaveMember(EntityType<? extends AbstractRaiderEntity> type, List<? extends Integer> waveCounts) {
        // The counts are unboxed into the array that WaveMember takes. A null element in the list
        // throws here.
        Raid.WaveMember.create(type.getRegistryName().toString(), type, waveCounts.stream().mapToInt(Integer::intValue).toArray());
    }
}
