package com.alsatec.illagers_plus;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.alsatec.illagers_plus.init.IllagersPlusSounds;
import com.alsatec.illagers_plus.proxy.ServerProxy;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

class IllagersPlusTest {

    @Test
    void startRegistersTheSounds(@TempDir Path dir) throws Exception {
        Host host = new Host(dir, Dist.DEDICATED_SERVER);
        assertInstanceOf(IllagersPlus.class, host.mod);
        assertInstanceOf(ServerProxy.class, IllagersPlus.proxy);
        assertSame(IllagersPlusSounds.FROSTMANCER_SUMMON_ICE, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illagers_plus:frostmancer_summon_ice")));
        assertSame(IllagersPlusSounds.SPIKE_RUMBLE, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illagers_plus:spike_rumble")));
    }
}
