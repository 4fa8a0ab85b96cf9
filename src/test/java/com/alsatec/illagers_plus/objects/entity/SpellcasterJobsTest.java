/*
 * Runs each spellcaster, and the entities its spells create, over a floor laid at y 63, ticking
 * one step at a time and checking at exact ticks where spell entities are, what they hit and what
 * they leave. Spell entities are also built directly with their own delays, growth and lifetimes,
 * so their timing can be traced without a caster. The registered helper ties each spell entity to
 * its entry in the mod's entity registry. The world and the floor are rebuilt before every test.
 */
package com.alsatec.illagers_plus.objects.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.alsatec.illagers_plus.init.EntityInit;
import com.alsatec.illagers_plus.objects.entity.EntityAbstractIPSpellcaster.SpellType;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.SnowBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.projectile.EvokerFangsEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

class SpellcasterJobsTest {
    private ServerWorld world;

    @BeforeEach
    void start(@TempDir Path dir) throws Exception {
        world = new Host(dir, Dist.DEDICATED_SERVER).world;
        // A cobblestone floor at y 63 from -9 to 29 on x and from -9 to 9 on z.
        for (int x = -9; x < 30; x++) {
            for (int z = -9; z < 10; z++) world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150347_e.func_176223_P());
        }
    }

    /**
     * Adds an entity that is already built and positioned, so spell entities keep the coordinates
     * given to their constructors instead of the y 64 that spawn uses.
     */
    private <T extends Entity> T add(T entity) {
        world.func_217376_c(entity);
        return entity;
    }

    private <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
        T entity = type.func_200721_a(world);
        entity.func_70107_b(x, 64.0D, z);
        return add(entity);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.func_72835_b(() -> true);
    }

    /**
     * Every entity of the type in a 120 by 200 by 120 box around the origin, wider than the floor,
     * so entities thrown off it still count.
     */
    private <T extends Entity> List<T> all(Class<T> type) {
        return world.func_217357_a(type, new AxisAlignedBB(-60, 0, -60, 60, 200, 60));
    }

    private Block block(int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    /**
     * The type under the illagers_plus id, so assertSame shows that a spell entity comes from that
     * registry entry.
     */
    private static EntityType<?> registered(String name) {
        return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("illagers_plus", name));
    }

    @Test
    void frostmancerCastsTheIceLineTheSwallowTheSpikeAndTheBallAtItsTargetEachAfterItsWarmUpAndCoolDown() {
        // Target 22 blocks east and far 26 blocks west; only the target is set as the
        // frostmancer's.
        EntityFrostmancer frostmancer = spawn(EntityInit.FROSTMANCER, 0.5D, 0.5D);
        LivingEntity target = spawn(EntityType.field_200756_av, 22.5D, 0.5D);
        LivingEntity far = spawn(EntityType.field_200756_av, -25.5D, 0.5D);
        frostmancer.func_70624_b(target);
        StringBuilder spells = new StringBuilder();
        // Records each tick on which the spell type changes, building the timeline compared after
        // the loop.
        for (int t = 1; t <= 300; t++) {
            SpellType before = frostmancer.getSpellType();
            tick(1);
            if (frostmancer.getSpellType() != before) spells.append(t).append(' ').append(frostmancer.getSpellType()).append(' ');
            List<EntityFallingIce> line = all(EntityFallingIce.class);
            // The ice line is missing at tick 19 and complete at tick 20: 16 pieces at z 0.5 and
            // height 67, the furthest at x 20.5, 20 blocks out and short of the target's 22.5.
            if (t == 19) assertTrue(line.isEmpty());
            if (t == 20) {
                assertEquals(16, line.size());
                for (EntityFallingIce ice : line) {
                    assertSame(registered("falling_ice"), ice.func_200600_R());
                    assertEquals(0.5D, ice.func_226281_cx_(), 1.0E-6D);
                    assertEquals(67.0D, ice.func_226278_cu_());
                }
                assertEquals(20.5D, line.stream().mapToDouble(Entity::func_226277_ct_).max().getAsDouble(), 1.0E-6D);
            }
            // At tick 41 the x part of the target's vector is -22/128, its 22-block gap over 128
            // and pointing back toward the caster, and it has been hurt; far, 26 blocks away, is
            // untouched.
            if (t == 41) {
                assertEquals(-22.0D / 128.0D, target.func_213322_ci().field_72450_a);
                assertTrue(target.func_110143_aJ() < 20.0F);
                assertEquals(0.0D, far.func_213322_ci().field_72450_a);
                assertEquals(20.0F, far.func_110143_aJ());
            }
            // At tick 220 a spike stands at the target's x, with the frostmancer as its caster.
            if (t == 220) {
                EntityIceSpike spike = all(EntityIceSpike.class).get(0);
                assertSame(registered("ice_spike"), spike.func_200600_R());
                assertEquals(target.func_213303_ch().field_72450_a, spike.func_226277_ct_());
                assertSame(frostmancer, spike.getCaster());
            }
            // At tick 260 a ball owned by the frostmancer moves east faster than 1 with no z part,
            // straight along the line to the target.
            if (t == 260) {
                EntityIceBall ball = all(EntityIceBall.class).get(0);
                assertSame(registered("ice_ball"), ball.func_200600_R());
                assertSame(frostmancer, ball.func_234616_v_());
                assertTrue(ball.func_213322_ci().field_72450_a > 1.0D && ball.func_213322_ci().field_72449_c == 0.0D);
            }
        }
        // The spike kills the target, so no spell follows the ball.
        assertEquals("1 SUMMON_FALLING_ICE_SPEAR 41 CHILLING_SWALLOW 161 SUMMON_FALLING_ICE_SPEAR 201 ICE_CAP_ATTACK 241 ICE_THROW 281 NONE ",
                spells.toString());
    }

    @Test
    void iceSpikeWaitsGrowsHurtsAndThrowsBackAllButItsCasterAndItsAlliesPushesOutwardsAndEnds() {
        // The caster stands at the spike's centre, its frostmancer ally 0.3 west and a villager
        // 0.4 east; the spike is built with delay 2, maximum growth 3 and life 5.
        EntityNecromancer caster = spawn(EntityInit.NECROMANCER, 0.5D, 0.5D);
        EntityFrostmancer ally = spawn(EntityInit.FROSTMANCER, 0.2D, 0.5D);
        LivingEntity villager = spawn(EntityType.field_200756_av, 0.9D, 0.5D);
        EntityIceSpike spike = add(new EntityIceSpike(world, 0.5D, 64.0D, 0.5D, 0.0F, 2, caster, 3, 5));
        // After 4 ticks the delay of 2 reads -2, so it keeps counting past zero, and growth is 2
        // of 3; a loaded copy restores all four values and the same caster.
        tick(4);
        CompoundNBT saved = new CompoundNBT();
        spike.func_213281_b(saved);
        EntityIceSpike loaded = EntityInit.ICE_SPIKE.func_200721_a(world);
        loaded.func_70037_a(saved);
        assertEquals(Arrays.asList(-2, 2, 3, 5), Arrays.asList(loaded.getCastingDelay(), loaded.getGrowthTime(), loaded.getMaxGrowthTime(), loaded.lifeTick));
        assertSame(caster, loaded.getCaster());

        // The villager still reads 20 after tick 5; tick 6 takes it to 14 and throws it east and
        // up at 0.6, while the caster and the ally stay at 20, though the ally is still pushed
        // west, away from the centre at 0.5.
        tick(1);
        assertEquals(20.0F, villager.func_110143_aJ());
        tick(1);
        assertEquals(14.0F, villager.func_110143_aJ());
        assertTrue(villager.func_213322_ci().field_72450_a > 0.0D);
        assertEquals(0.6D, villager.func_213322_ci().field_72448_b);
        assertEquals(20.0F, caster.func_110143_aJ());
        assertEquals(20.0F, ally.func_110143_aJ());
        assertTrue(villager.func_226277_ct_() > 0.9D && ally.func_226277_ct_() < 0.2D);
        // The spike lives through tick 10 and is gone at tick 11.
        tick(4);
        assertTrue(spike.func_70089_S());
        tick(1);
        assertTrue(all(EntityIceSpike.class).isEmpty());
    }

    @Test
    void iceBallHurtsWhatItHitsLaysSnowAroundAndFreezesStillWaterWithin3Blocks() {
        // Fixtures near the impact: a layered block at 1,64,1, and one kind of block at both
        // 0,63,2 and 3,63,2.
        world.func_175656_a(new BlockPos(1, 64, 1), Blocks.field_150433_aE.func_176223_P());
        world.func_175656_a(new BlockPos(0, 63, 2), Blocks.field_150355_j.func_176223_P());
        world.func_175656_a(new BlockPos(3, 63, 2), Blocks.field_150355_j.func_176223_P());
        LivingEntity blaze = spawn(EntityType.field_200792_f, 0.5D, 0.5D);
        LivingEntity villager = spawn(EntityType.field_200756_av, 0.5D, 8.5D);
        for (double z : new double[] {0.5D, 8.5D}) {
            // Both balls start 3 blocks west of their mob and fly east at 1.6; after 3 ticks both
            // are gone, the mob held in blaze has lost 7 and the villager 3.
            add(new EntityIceBall(world, -2.5D, 64.5D, z)).func_70186_c(1.0D, 0.0D, 0.0D, 1.6F, 0.0F);
        }
        tick(3);
        assertTrue(all(EntityIceBall.class).isEmpty());
        assertEquals(13.0F, blaze.func_110143_aJ());
        assertEquals(17.0F, villager.func_110143_aJ());
        // New blocks appear at -2,64,-2 and 2,64,2 but not at 3,64,0; the layers at 1,64,1 rise to
        // 2, the block at 0,63,2 changes with nothing placed over it, and the one at 3,63,2 is
        // left as it was.
        assertSame(Blocks.field_150433_aE, block(-2, 64, -2));
        assertSame(Blocks.field_150433_aE, block(2, 64, 2));
        assertSame(Blocks.field_150350_a, block(3, 64, 0));
        assertEquals(2, world.func_180495_p(new BlockPos(1, 64, 1)).func_177229_b(SnowBlock.field_176315_a));
        assertSame(Blocks.field_185778_de, block(0, 63, 2));
        assertSame(Blocks.field_150350_a, block(0, 64, 2));
        assertSame(Blocks.field_150355_j, block(3, 63, 2));
    }

    @Test
    void fallingIceWaitsFallsHurtsWhatItLandsOnButItsCasterAndIsGoneAfterItsTime() {
        // The caster stands 0.2 west and the villager 0.4 east of the ice, which starts at 66 with
        // delay 3 and life 40.
        EntityFrostmancer caster = spawn(EntityInit.FROSTMANCER, 0.3D, 0.5D);
        LivingEntity villager = spawn(EntityType.field_200756_av, 0.9D, 0.5D);
        EntityFallingIce ice = add(new EntityFallingIce(world, 0.5D, 66.0D, 0.5D, 0.0F, 3, caster, 40));
        // The delay holds it at 66 for 3 ticks; it then drops 0.5 a tick, reaching 64.5 after tick
        // 6 and 64 at tick 7, when it hits the villager for 6 and leaves the caster whole.
        tick(3);
        assertEquals(66.0D, ice.func_226278_cu_());
        tick(3);
        assertEquals(64.5D, ice.func_226278_cu_());
        assertEquals(20.0F, villager.func_110143_aJ());
        tick(1);
        assertEquals(64.0D, ice.func_226278_cu_());
        assertEquals(14.0F, villager.func_110143_aJ());
        assertEquals(20.0F, caster.func_110143_aJ());
        // Through tick 43 the villager takes no further hit and the ice remains; tick 44 removes
        // it.
        tick(36);
        assertEquals(14.0F, villager.func_110143_aJ());
        assertTrue(ice.func_70089_S());
        tick(1);
        assertTrue(all(EntityFallingIce.class).isEmpty());
    }

    @Test
    void necromancerSummonsNamedHelmetedZombiesOnItsTargetRaisesRingsOfFangsAndSummonsNoMoreWhen8AreNear() {
        // The target stands 5 blocks east; 59 ticks pass with no zombie, and the 60th tick brings
        // the summons.
        EntityNecromancer necromancer = spawn(EntityInit.NECROMANCER, 0.5D, 0.5D);
        LivingEntity target = spawn(EntityType.field_200756_av, 5.5D, 0.5D);
        necromancer.func_70624_b(target);
        // With this seed the first spot it draws is the floor, so it draws again.
        necromancer.func_70681_au().setSeed(0L);
        tick(59);
        assertTrue(all(ZombieEntity.class).isEmpty());
        tick(1);
        List<ZombieEntity> zombies = all(ZombieEntity.class);
        assertFalse(zombies.isEmpty());
        // Every summon wears the same head item and has a free spot under it; only summons of the
        // exact class also get one of four names and the target.
        for (ZombieEntity zombie : zombies) {
            assertSame(Items.field_151024_Q, zombie.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
            // The spot under the summons is free, and the block above it.
            BlockPos spot = zombie.func_233580_cy_().func_177977_b();
            assertFalse(world.func_180495_p(spot).func_200132_m() || world.func_180495_p(spot.func_177984_a()).func_200132_m());
            if (zombie.getClass() != ZombieEntity.class) continue;
            assertTrue(Arrays.asList("Cod", "Zoomblez", "NomNom", "Stitches").contains(zombie.func_200201_e().getString()));
            assertSame(target, zombie.func_70638_az());
        }

        // The fangs come at tick 140, 80 ticks after the summons: 61 of them, in rings of 5, 8, 16
        // and 32.
        tick(79);
        assertTrue(all(EvokerFangsEntity.class).isEmpty());
        tick(1);
        assertEquals(5 + 8 + 16 + 32, all(EvokerFangsEntity.class).size());

        // Tops the count up to 8 with another type 5 blocks west of the necromancer; after 400
        // ticks there are still exactly 8.
        for (int i = zombies.size(); i < 8; i++) spawn(EntityType.field_200725_aD, -4.5D, 0.5D);
        tick(400);
        assertEquals(8, all(ZombieEntity.class).size());
    }
}
