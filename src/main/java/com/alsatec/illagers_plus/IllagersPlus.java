package com.alsatec.illagers_plus;

import com.alsatec.illagers_plus.client.render.RenderEntityBerserker;
import com.alsatec.illagers_plus.client.render.RenderEntityFrostmancer;
import com.alsatec.illagers_plus.client.render.RenderEntityIceBall;
import com.alsatec.illagers_plus.client.render.RenderEntityIllagerGeneral;
import com.alsatec.illagers_plus.client.render.RenderEntityIllagerPlus;
import com.alsatec.illagers_plus.client.render.RenderFallingIce;
import com.alsatec.illagers_plus.client.render.RenderIceSpike;
import com.alsatec.illagers_plus.client.render.RenderSupportColumn;
import com.alsatec.illagers_plus.config.ModConfig;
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
import com.alsatec.illagers_plus.utils.SupportersList;

import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.raid.Raid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * The mod class: joins the config, the registrations and the proxy to the game.
 */
@Mod(IllagersPlus.MOD_ID)
public class IllagersPlus {

    public static final String MOD_ID = "illagers_plus";
    public static IProxy proxy;

    public IllagersPlus() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Loaded before anything reads a getter; a missing file is written with its defaults.
        ModConfig.load(FMLPaths.CONFIGDIR.get().resolve("illagers_plus-common.toml"));
        modBus.addGenericListener(SoundEvent.class, IllagersPlusSounds::registerSounds);
        modBus.addGenericListener(EntityType.class, EntityInit::registerEntities);
        modBus.addListener(this::setup);
        modBus.addListener(this::clientSetup);
        SupportersList.initList();
        proxy = FMLEnvironment.dist == Dist.CLIENT ? new ClientProxy() : new ServerProxy();
    }

    /**
     * Gives each illager its attributes and adds it to the raid waves with its configured counts.
     * The black iron golem has no entity, so its wave counts are not read.
     */
    private void setup(final FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            GlobalEntityTypeAttributes.put(EntityInit.ARCHER, EntityArcher.attributes());
            GlobalEntityTypeAttributes.put(EntityInit.BERSERKER, EntityBerserker.attributes());
            GlobalEntityTypeAttributes.put(EntityInit.ENCHANTER, MonsterEntity.func_234295_eP_().func_233813_a_());
            GlobalEntityTypeAttributes.put(EntityInit.FURANTUR, EntityFurantur.attributes());
            GlobalEntityTypeAttributes.put(EntityInit.HOARDER, MonsterEntity.func_234295_eP_().func_233813_a_());
            GlobalEntityTypeAttributes.put(EntityInit.ILLAGER_GENERAL, MonsterEntity.func_234295_eP_().func_233813_a_());
            GlobalEntityTypeAttributes.put(EntityInit.ILLAGER_KING, EntityIllagerKing.attributes());
            GlobalEntityTypeAttributes.put(EntityInit.MINER, EntityMiner.attributes());
            GlobalEntityTypeAttributes.put(EntityInit.FROSTMANCER, EntityFrostmancer.attributes());
            GlobalEntityTypeAttributes.put(EntityInit.NECROMANCER, EntityNecromancer.attributes());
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
        });
    }

    /**
     * Gives every entity type its renderer; posted only on a client. The illagers without a
     * renderer of their own share one, with the texture named after the type.
     */
    private void clientSetup(final FMLClientSetupEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ARCHER, manager -> new RenderEntityIllagerPlus<>(manager, "archer"));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.BERSERKER, RenderEntityBerserker::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ENCHANTER, manager -> new RenderEntityIllagerPlus<>(manager, "enchanter"));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.FURANTUR, manager -> new RenderEntityIllagerPlus<>(manager, "furantur"));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.HOARDER, manager -> new RenderEntityIllagerPlus<>(manager, "hoarder"));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ILLAGER_GENERAL, RenderEntityIllagerGeneral::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ILLAGER_KING, manager -> new RenderEntityIllagerPlus<>(manager, "illager_king"));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MINER, manager -> new RenderEntityIllagerPlus<>(manager, "miner"));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.SUPPORT_COLUMN, RenderSupportColumn::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.FROSTMANCER, RenderEntityFrostmancer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.NECROMANCER, manager -> new RenderEntityIllagerPlus<>(manager, "necromancer"));
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ICE_BALL, RenderEntityIceBall::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ICE_SPIKE, RenderIceSpike::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.FALLING_ICE, RenderFallingIce::new);
    }

    /** The wave member is named by the type's registry name, for example illagers_plus:miner. */
    private static void addWaveMember(EntityType<? extends AbstractRaiderEntity> type, List<? extends Integer> waveCounts) {
        Raid.WaveMember.create(type.getRegistryName().toString(), type, waveCounts.stream().mapToInt(Integer::intValue).toArray());
    }
}
