package com.alsatec.illagers_plus.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.alsatec.illagers_plus.objects.entity.EntityFallingIce;
import com.alsatec.illagers_plus.objects.entity.EntityIceSpike;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

class ClientJobsTest {
    private World world;

    @BeforeEach
    void start(@TempDir Path dir) throws Exception {
        // A client host, so the mod's client setup has registered its renderers before anything is
        // drawn.
        new Host(dir, Dist.CLIENT);
        world = Minecraft.func_71410_x().field_71441_e;
    }

    /** Draws the entity with the renderer the client setup gave its type; the vertices it emits, by texture. */
    private static <T extends Entity> IRenderTypeBuffer.Impl draw(T entity, float partialTicks) {
        EntityRenderer<? super T> renderer = Minecraft.func_71410_x().func_175598_ae().func_78713_a(entity);
        // A type with no renderer fails, naming its registry id.
        assertNotNull(renderer, entity.func_200600_R().getRegistryName().toString());
        IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();
        MatrixStack matrixStack = new MatrixStack();
        renderer.func_225623_a_(entity, entity.field_70177_z, partialTicks, matrixStack, buffer, 15728880);
        assertTrue(matrixStack.func_227867_d_());
        return buffer;
    }

    private static List<float[]> vertices(Entity entity) {
        List<float[]> all = new ArrayList<>();
        // All textures' vertices go into one list in the buffer's own order, which
        // assertTurnedApart pairs index by index.
        draw(entity, 0.0F).vertices.values().forEach(all::addAll);
        return all;
    }

    /** The lowest and the highest y of the vertices. */
    private static float[] height(List<float[]> vertices) {
        // Starts inverted so the first vertex sets both ends; with no vertices it stays so, and
        // max - min comes out as -Infinity.
        float[] range = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (float[] v : vertices) {
            range[0] = Math.min(range[0], v[1]);
            range[1] = Math.max(range[1], v[1]);
        }
        return range;
    }

    /** Same heights and distances from the vertical axis, vertex by vertex, yet not the same places: turned about the axis. */
    private static void assertTurnedApart(List<float[]> a, List<float[]> b) {
        // The pairing below means something only if both draws emit the same vertices in the same
        // order.
        assertEquals(a.size(), b.size());
        boolean moved = false;
        for (int i = 0; i < a.size(); i++) {
            float[] p = a.get(i), q = b.get(i);
            assertEquals(p[1], q[1], 1.0E-4F);
            // Squared distance from the vertical axis, so any turn about that axis keeps it equal.
            assertEquals(p[0] * p[0] + p[2] * p[2], q[0] * q[0] + q[2] * q[2], 1.0E-4F);
            // One vertex moved by more than 0.01 in x plus z is enough.
            moved |= Math.abs(p[0] - q[0]) + Math.abs(p[2] - q[2]) > 0.01F;
        }
        assertTrue(moved);
    }

    @Test
    void everyEntityTypeOfTheModHasARendererThatDrawsItWithItsTexture() {
        int types = 0;
        for (EntityType<?> type : ForgeRegistries.ENTITIES) {
            // Only the mod's own namespace; vanilla types are skipped.
            if (!type.getRegistryName().func_110624_b().equals("illagers_plus")) continue;
            String name = type.getRegistryName().func_110623_a();
            Entity entity = type.func_200721_a(world);
            // The server's word that a spell has started, half a tick ago: the falling ice and the ice spike are drawn from then on.
            entity.func_70103_a((byte) 4);
            IRenderTypeBuffer.Impl buffer = draw(entity, 0.5F);
            // The ice ball is drawn as the sprite of its item, the snowball; the ice spike shares the falling ice's texture.
            String texture = name.equals("ice_ball") ? "minecraft:textures/item/snowball.png"
                    : "illagers_plus:textures/entity/" + (name.equals("ice_spike") ? "falling_ice" : name) + ".png";
            // At least one buffer under the expected texture must hold vertices.
            assertTrue(buffer.vertices.entrySet().stream().anyMatch(e -> e.getKey().texture.toString().equals(texture) && !e.getValue().isEmpty()), name);
            // substring(14) drops the 14 characters of "illagers_plus:"; the file itself must
            // exist, not just be named.
            if (texture.startsWith("illagers_plus:")) assertNotNull(getClass().getResource("/assets/illagers_plus/" + texture.substring(14)), texture);
            types++;
        }
        // Adding or removing an entity type of the mod changes this count.
        assertEquals(14, types);
    }

    @Test
    void fallingIceAndIceSpikeDrawNothingBeforeTheirAnimationStartsThenGrowAndAreTurnedByTheirCastDirection() {
        EntityFallingIce ice = new EntityFallingIce(world, 0.5D, 70.0D, 0.5D, 0.0F, 5, null, 40);
        EntityIceSpike spike = new EntityIceSpike(world, 0.5D, 64.0D, 0.5D, 0.0F, 5, null, 10, 150);
        // Until status 4 arrives, neither draws anything.
        assertTrue(vertices(ice).isEmpty());
        assertTrue(vertices(spike).isEmpty());
        // What the server sends: status 4 once the delay has run out, then the synced counters as they go on.
        ice.func_70103_a((byte) 4);
        spike.func_70103_a((byte) 4);
        // The delay keeps counting below zero after the start; the ice drawn at -8 must be more
        // than twice as tall as at -2.
        ice.setCastingDelay(-2);
        spike.setCastingDelay(-1);
        // Growth 2 against 8: the spike's top must rise by more than half a block.
        spike.setGrowthTime(2);
        float[] iceSmall = height(vertices(ice));
        float[] spikeLow = height(vertices(spike));
        ice.setCastingDelay(-8);
        spike.setGrowthTime(8);
        float[] iceLarge = height(vertices(ice));
        float[] spikeHigh = height(vertices(spike));
        assertTrue(iceLarge[1] - iceLarge[0] > 2.0F * (iceSmall[1] - iceSmall[0]));
        assertTrue(spikeHigh[1] > spikeLow[1] + 0.5F);
        // Cast a quarter turn apart; the spike fully grown, when it no longer shakes.
        EntityFallingIce otherIce = new EntityFallingIce(world, 0.5D, 70.0D, 0.5D, (float) Math.PI / 2.0F, 5, null, 40);
        otherIce.func_70103_a((byte) 4);
        otherIce.setCastingDelay(-8);
        assertTurnedApart(vertices(ice), vertices(otherIce));
        EntityIceSpike otherSpike = new EntityIceSpike(world, 0.5D, 64.0D, 0.5D, (float) Math.PI / 2.0F, 5, null, 10, 150);
        otherSpike.func_70103_a((byte) 4);
        // Both spikes at growth 10, so only their cast direction can set them apart.
        otherSpike.setCastingDelay(-1);
        otherSpike.setGrowthTime(10);
        spike.setGrowthTime(10);
        assertTurnedApart(vertices(spike), vertices(otherSpike));
    }

    @Test
    void iceSpikeRumblePlaysOnceItStartsToGrowAndStopsWhenTheSpikeIsGone() throws Exception {
        SoundHandler sounds = Minecraft.func_71410_x().func_147118_V();
        EntityIceSpike spike = new EntityIceSpike(world, 0.5D, 64.0D, 0.5D, 0.0F, 5, null, 10, 150);
        // Added to the world so its ticks drive the sound tied to it.
        world.func_217376_c(spike);
        // The client's ticks, with the counters the server syncs: the delay runs out, then the spike grows.
        spike.setCastingDelay(-1);
        // One tick with the delay run out but no growth yet: still silent.
        spike.func_70071_h_();
        sounds.func_215289_a(false);
        assertTrue(sounds.playing.isEmpty());
        // Three growing ticks must start the rumble once, not once a tick.
        for (int growth = 1; growth <= 3; growth++) {
            spike.setGrowthTime(growth);
            spike.func_70071_h_();
            sounds.func_215289_a(false);
        }
        assertEquals(1, sounds.playing.size());
        ResourceLocation rumble = sounds.playing.get(0).func_147650_b();
        assertEquals("illagers_plus:spike_rumble", rumble.toString());
        // The game finds the rumble's file through sounds.json.
        JsonObject soundsJson = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/illagers_plus/sounds.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // The file named first in the event's sounds array.
        String file = soundsJson.getAsJsonObject(rumble.func_110623_a()).getAsJsonArray("sounds").get(0).getAsString();
        // substring(14) drops the "illagers_plus:" prefix to reach the .ogg under sounds/.
        assertNotNull(getClass().getResource("/assets/illagers_plus/sounds/" + file.substring(14) + ".ogg"));
        // With the spike gone, the next update must leave nothing playing.
        spike.func_70106_y();
        sounds.func_215289_a(false);
        assertTrue(sounds.playing.isEmpty());
    }
}
