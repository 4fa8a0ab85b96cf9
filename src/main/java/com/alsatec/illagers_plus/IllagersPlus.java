package com.alsatec.illagers_plus;

import com.alsatec.illagers_plus.config.ModConfig;
import com.alsatec.illagers_plus.init.IllagersPlusSounds;
import com.alsatec.illagers_plus.proxy.ClientProxy;
import com.alsatec.illagers_plus.proxy.IProxy;
import com.alsatec.illagers_plus.proxy.ServerProxy;
import com.alsatec.illagers_plus.utils.SupportersList;

import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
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
        SupportersList.initList();
        proxy = FMLEnvironment.dist == Dist.CLIENT ? new ClientProxy() : new ServerProxy();
    }
}
