/*
 * Starts the mod in a Host and checks what startup leaves behind. It checks the server proxy, two
 * sound events registered under their ids, the entry count of Registry.field_218362_C and the
 * saved name of each structure in ModStructures.DEF. A separate test loads and initializes the mod
 * class through a loader that refuses both client packages, so the class must link without them. A
 * third test finds each illager type in the entity registry and spawns one in the host world. It
 * compares two of the spawned entity's values, and it checks that the last raid wave member of
 * that type carries ModConfig's counts.
 */
package com.alsatec.illagers_plus;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.alsatec.illagers_plus.config.ModConfig;
import com.alsatec.illagers_plus.init.EntityInit;
import com.alsatec.illagers_plus.init.IllagersPlusSounds;
import com.alsatec.illagers_plus.proxy.ServerProxy;
import com.alsatec.illagers_plus.world.ModStructures;
import com.google.common.collect.Iterables;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.raid.Raid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

class IllagersPlusTest {

    @Test
    void startRegistersTheSounds(@TempDir Path dir) throws Exception {
        // The dedicated server side is chosen here, so the proxy set during startup has to be the
        // server one.
        Host host = new Host(dir, Dist.DEDICATED_SERVER);
        assertInstanceOf(IllagersPlus.class, host.mod);
        assertInstanceOf(ServerProxy.class, IllagersPlus.proxy);
        // assertSame, not assertEquals: the registry must hand back the very object held in the
        // static field, not an equal copy.
        assertSame(IllagersPlusSounds.FROSTMANCER_SUMMON_ICE, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illagers_plus:frostmancer_summon_ice")));
        assertSame(IllagersPlusSounds.SPIKE_RUMBLE, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illagers_plus:spike_rumble")));
        // Counts every entry in that registry after startup, so adding or dropping one piece type
        // registration moves the expected 33.
        assertEquals(33, Iterables.size(Registry.field_218362_C), "the mod's piece types, to read saved structures by");
        // An id's toString is "namespace:path", so each structure must report its full namespaced
        // id as its saved name.
        ModStructures.DEF.forEach((structure, id) -> assertEquals(id.toString(), structure.func_143025_a(), "the name a chunk saves the structure under"));
    }

    @Test
    void modClassLinksOnADedicatedServer() throws Exception {
        // The directory or jar holding the compiled IllagersPlus class becomes the loader's only
        // URL.
        URL classes = IllagersPlus.class.getProtectionDomain().getCodeSource().getLocation();
        // The parent bypasses the application class path, so apart from the platform's classes
        // everything has to come through this loader.
        try (URLClassLoader server = new URLClassLoader(new URL[] {classes}, ClassLoader.getSystemClassLoader().getParent()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Names in the two client packages are refused as if absent; if loading or
                // initializing IllagersPlus reaches any of them, forName fails and so does the
                // test.
                if (name.startsWith("net.minecraft.client.") || name.startsWith("com.alsatec.illagers_plus.client.")) throw new ClassNotFoundException(name);
                return super.loadClass(name, resolve);
            }
        }) {
            // Passing true runs the class's static initializer as well as loading it.
            Class.forName(IllagersPlus.class.getName(), true, server);
        }
    }

    @Test
    void startRegistersEachIllagerWithItsAttributesAndConfiguredRaidWaves(@TempDir Path dir) throws Exception {
        Host host = new Host(dir, Dist.DEDICATED_SERVER);
        // Each row holds the registry path, the expected type, a float compared with
        // func_110143_aJ, a double compared with the Attributes.field_233823_f_ value, and the
        // configured wave counts.
        Object[][] illagers = {
                {"archer", EntityInit.ARCHER, 20.0F, 2.0D, ModConfig.getArcherWaveCounts()},
                {"berserker", EntityInit.BERSERKER, 25.0F, 3.5D, ModConfig.getBerserkerWaveCounts()},
                {"enchanter", EntityInit.ENCHANTER, 20.0F, 2.0D, ModConfig.getEnchanterWaveCounts()},
                {"furantur", EntityInit.FURANTUR, 20.0F, 2.0D, ModConfig.getFuranturWaveCounts()},
                {"hoarder", EntityInit.HOARDER, 20.0F, 2.0D, ModConfig.getHoarderWaveCounts()},
                {"illager_general", EntityInit.ILLAGER_GENERAL, 20.0F, 2.0D, ModConfig.getIllagerGeneralWaveCounts()},
                {"illager_king", EntityInit.ILLAGER_KING, 75.0F, 6.0D, ModConfig.getIllagerKingWaveCounts()},
                {"miner", EntityInit.MINER, 20.0F, 2.6D, ModConfig.getMinerWaveCounts()},
                {"frostmancer", EntityInit.FROSTMANCER, 20.0F, 2.0D, ModConfig.getFrostmancerWaveCounts()},
                {"necromancer", EntityInit.NECROMANCER, 20.0F, 2.0D, ModConfig.getNecromancerWaveCounts()}};
        for (Object[] illager : illagers) {
            EntityType<?> type = (EntityType<?>) illager[1];
            assertSame(type, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("illagers_plus", (String) illager[0])));
            LivingEntity entity = (LivingEntity) type.func_200721_a(host.world);
            // Both sides are boxed, a Float against a Float, so the literal must stay a float:
            // 20.0D would box to a Double and never be equal.
            assertEquals(illager[2], entity.func_110143_aJ());
            // Here the row's double is compared with the boxed double the call returns, so these
            // literals must stay doubles.
            assertEquals(illager[3], entity.func_233637_b_(Attributes.field_233823_f_));
            // The config list holds Integers; they are unboxed into an int[] so assertArrayEquals
            // can compare them with the raid member's array.
            int[] counts = ((List<?>) illager[4]).stream().mapToInt(count -> (Integer) count).toArray();
            // More than one wave member may name the same type, so reduce keeps the last in
            // values() order. get() throws when none matches, which fails the test for a type that
            // never joins raids.
            assertArrayEquals(counts, Arrays.stream(Raid.WaveMember.values()).filter(member -> member.field_221284_f == type)
                    .reduce((first, last) -> last).get().field_221285_g, (String) illager[0]);
        }
    }
}
