/*
 * Puts each illager job through the world of a Host built on a temporary directory. Mobs are
 * placed at height 64 by coordinates, and the world is ticked one step at a time. After exact tick
 * counts, the tests read held items, effects, path targets, blocks and the entities nearby. Every
 * helper works on the one world field, which start fills before each test, so no entity or block
 * carries over between tests.
 */
package com.alsatec.illagers_plus.objects.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.alsatec.illagers_plus.init.EntityInit;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import standin.Host;

class IllagerJobsTest {
    /**
     * The one item kind used by the hoarder test, so the 256 cap and the dropped total are both
     * counted on a single kind.
     */
    private static final Item ARROW = Items.field_151032_g;
    private ServerWorld world;

    @BeforeEach
    void start(@TempDir Path dir) throws Exception {
        // A new Host on its own temporary directory for each test.
        world = new Host(dir, Dist.DEDICATED_SERVER).world;
    }

    /**
     * Passes x, 64 and z to the entity before adding it, so it enters the world already at its
     * test spot; returns it so callers can keep a typed reference.
     */
    private <T extends Entity> T place(T entity, double x, double z) {
        entity.func_70107_b(x, 64.0D, z);
        world.func_217376_c(entity);
        return entity;
    }

    private <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
        return place(type.func_200721_a(world), x, z);
    }

    /**
     * Runs the mob's spawn set-up as a structure spawn, with the world's difficulty at the mob's
     * own position; the equipment checks are made after this call.
     */
    private void initialSpawn(MobEntity mob) {
        mob.func_213386_a(world, world.func_175649_E(mob.func_233580_cy_()), SpawnReason.STRUCTURE, null, null);
    }

    /**
     * One world tick per pass; the tick counts in the tests are exact, so one extra or missing
     * tick changes what the assertions see.
     */
    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.func_72835_b(() -> true);
    }

    /**
     * Entities of the type in a box 2 blocks either side of x and z and from 60 to 70 high; with
     * mobs at 64 this catches only what lies within 2 blocks horizontally.
     */
    private <T extends Entity> List<T> near(Class<T> type, double x, double z) {
        return world.func_217357_a(type, new AxisAlignedBB(x - 2.0D, 60.0D, z - 2.0D, x + 2.0D, 70.0D, z + 2.0D));
    }

    private Block block(BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c();
    }

    @Test
    void berserkerDigsInFrontThenAboveWithTheMatchingToolButNeverBedrock() {
        // The berserker stands at the centre of block 0,0, and front, at 0,64,1, is the block the
        // test treats as in front of it.
        EntityBerserker berserker = spawn(EntityInit.BERSERKER, 0.5D, 0.5D);
        initialSpawn(berserker);
        assertSame(Items.field_151040_l, berserker.func_184614_ca().func_77973_b());
        BlockPos front = new BlockPos(0, 64, 1);
        world.func_180501_a(front, Blocks.field_150347_e.func_176223_P(), 3);
        // Thirty ticks with no villager in the world leave the block whole; digging only starts
        // once the villager below has been spawned.
        tick(30);
        assertSame(Blocks.field_150347_e, block(front));

        // The villager stands 6 blocks east; after 33 ticks the held item has changed but the
        // block remains, and the 34th tick clears it, so this dig takes exactly 34 ticks from the
        // villager's arrival.
        spawn(EntityType.field_200756_av, 6.5D, 0.5D);
        tick(33);
        assertSame(Items.field_151035_b, berserker.func_184614_ca().func_77973_b());
        assertSame(Blocks.field_150347_e, block(front));
        tick(1);
        assertSame(Blocks.field_150350_a, block(front));

        // The block above front is cleared within 9 ticks, with yet another held item, far fewer
        // ticks than the 34 needed at front.
        world.func_180501_a(front.func_177984_a(), Blocks.field_150346_d.func_176223_P(), 3);
        tick(9);
        assertSame(Items.field_151037_a, berserker.func_184614_ca().func_77973_b());
        assertSame(Blocks.field_150350_a, block(front.func_177984_a()));

        // The block set here stays through 200 ticks, over five times the longest dig seen above.
        world.func_180501_a(front, Blocks.field_150357_h.func_176223_P(), 3);
        tick(200);
        assertSame(Blocks.field_150357_h, block(front));

        // Turned to another block mid-dig, it starts that block afresh.
        world.func_180501_a(front.func_177984_a(), Blocks.field_150347_e.func_176223_P(), 3);
        tick(30);
        // After -90 is written to this field, the east block is dug instead; it still stands after
        // 33 ticks and falls on the 34th, the same count as the first dig, so the 30 ticks spent
        // above are not carried over.
        berserker.field_70177_z = -90.0F;
        BlockPos east = new BlockPos(1, 64, 0);
        world.func_180501_a(east, Blocks.field_150347_e.func_176223_P(), 3);
        tick(33);
        assertSame(Blocks.field_150347_e, block(east));
        tick(1);
        assertSame(Blocks.field_150350_a, block(east));
    }

    @Test
    void enchanterBoostsIllagersSlowsVillagersAndWeakensPlayersWithin5BlocksEvery200Ticks() {
        // The king, the villager and the player each stand 4 blocks away, to the east, south and
        // west, inside the 5-block reach; farVillager is 8 blocks north, outside it.
        spawn(EntityInit.ENCHANTER, 0.5D, 0.5D);
        LivingEntity king = spawn(EntityInit.ILLAGER_KING, 4.5D, 0.5D);
        LivingEntity villager = spawn(EntityType.field_200756_av, 0.5D, 4.5D);
        LivingEntity player = place(new PlayerEntity(world), -3.5D, 0.5D);
        LivingEntity farVillager = spawn(EntityType.field_200756_av, 0.5D, -7.5D);
        // Nothing has an effect after 199 ticks; the 200th tick gives each near target exactly one
        // effect, a different one for the illager, the villager and the player.
        tick(199);
        assertTrue(king.func_193076_bZ().isEmpty() && villager.func_193076_bZ().isEmpty() && player.func_193076_bZ().isEmpty());
        tick(1);
        assertEquals(Collections.singleton(Effects.field_76420_g), king.func_193076_bZ().keySet());
        assertEquals(Collections.singleton(Effects.field_76421_d), villager.func_193076_bZ().keySet());
        assertEquals(Collections.singleton(Effects.field_76437_t), player.func_193076_bZ().keySet());
        assertTrue(farVillager.func_193076_bZ().isEmpty());
    }

    @Test
    void furanturTakesATouchingPlayersGoodEffectsAndLeavesOneCloudPerEffectOnDeath() {
        EntityFurantur furantur = spawn(EntityInit.FURANTUR, 0.5D, 0.5D);
        // The player stands half a block east, close enough to touch the furantur.
        PlayerEntity player = place(new PlayerEntity(world), 1.0D, 0.5D);
        player.func_195064_c(new EffectInstance(Effects.field_76420_g, 600, 0));
        player.func_195064_c(new EffectInstance(Effects.field_76437_t, 600, 0));
        // One tick strips both effects from the player, yet the furantur keeps only the first, so
        // the second is removed without being kept.
        tick(1);
        assertTrue(player.func_193076_bZ().isEmpty());
        assertEquals(Collections.singleton(Effects.field_76420_g), furantur.func_193076_bZ().keySet());

        // With a third effect the furantur holds two at death; the two hits leave two clouds
        // within 9 blocks, one per effect, and the repeated hit adds none.
        furantur.func_195064_c(new EffectInstance(Effects.field_76421_d, 600, 0));
        furantur.func_70097_a(DamageSource.field_76377_j, 100.0F);
        furantur.func_70097_a(DamageSource.field_76377_j, 100.0F);
        assertEquals(2, world.func_217357_a(AreaEffectCloudEntity.class, new AxisAlignedBB(-9, 60, -9, 9, 70, 9)).size());
    }

    @Test
    void hoarderHeadsForTheNearestItemKeepsAtMost256OfAKindSavesThemAndDropsThemOnDeath() {
        EntityHoarder hoarder = spawn(EntityInit.HOARDER, 0.5D, 0.5D);
        // Two single items, one 4 blocks south and one 10 blocks east; after one tick the path
        // ends at 0,64,4, the nearer of the two.
        place(new ItemEntity(world, 0, 0, 0, new ItemStack(ARROW)), 0.5D, 4.5D);
        place(new ItemEntity(world, 0, 0, 0, new ItemStack(ARROW)), 10.5D, 0.5D);
        tick(1);
        assertEquals(new BlockPos(0, 64, 4), hoarder.func_70661_as().func_75505_d().func_224770_k());

        // Five stacks of 64 make 320 at its feet; it takes 256, the other 64 stay as one item
        // entity, and the item 4 blocks south lies outside the 2-block box of near.
        for (int i = 0; i < 5; i++) place(new ItemEntity(world, 0, 0, 0, new ItemStack(ARROW, 64)), 0.5D, 0.5D);
        tick(1);
        assertEquals(256, hoarder.getHoarderInventory().func_213901_a(ARROW));
        assertEquals(1, near(ItemEntity.class, 0.5D, 0.5D).size());
        assertFalse(hoarder.func_213397_c(64.0D));

        // The saved data is loaded into a fresh hoarder 11 blocks west, and all 256 items carry
        // across.
        CompoundNBT saved = new CompoundNBT();
        hoarder.func_213281_b(saved);
        EntityHoarder loaded = spawn(EntityInit.HOARDER, -10.5D, 0.5D);
        assertTrue(loaded.func_213397_c(64.0D));
        loaded.func_70037_a(saved);
        assertEquals(256, loaded.getHoarderInventory().func_213901_a(ARROW));
        // After 100 damage the flag reads true and the inventory is empty, and the item entities
        // within 2 blocks add up to 256, so nothing is lost when it drops them.
        loaded.func_70097_a(DamageSource.field_76377_j, 100.0F);
        assertTrue(loaded.field_70729_aU);
        assertTrue(loaded.isEmpty());
        assertEquals(256, near(ItemEntity.class, -10.5D, 0.5D).stream().mapToInt(item -> item.func_92059_d().func_190916_E()).sum());
    }

    @Test
    void illagerKingSpawnsWithAnEnchantedDiamondAxe() {
        EntityIllagerKing king = spawn(EntityInit.ILLAGER_KING, 0.5D, 0.5D);
        initialSpawn(king);
        assertSame(Items.field_151056_x, king.func_184614_ca().func_77973_b());
        assertTrue(king.func_184614_ca().func_77948_v());
    }

    @Test
    void minerSpawnsWithAPickaxeOrTntDropsPrimedTntNearASurvivalPlayerAndFleesFromTnt() {
        EntityMiner miner = spawn(EntityInit.MINER, 0.5D, 0.5D);
        initialSpawn(miner);
        // After the spawn set-up, the held item must be one of these six.
        assertTrue(Arrays.asList(Items.field_151039_o, Items.field_151050_s, Items.field_151035_b, Items.field_151005_D,
                Items.field_151046_w, Items.field_221649_bM).contains(miner.func_184614_ca().func_77973_b()));

        // Gives it the last of the six; with a player 5 blocks east, the loop stops on the first
        // tick that a primed entity appears within 2 blocks, waiting up to 3000 ticks, and the
        // miner's hand is empty by then.
        miner.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_221649_bM));
        place(new PlayerEntity(world), 5.5D, 0.5D);
        for (int i = 0; i < 3000 && near(TNTEntity.class, 0.5D, 0.5D).isEmpty(); i++) tick(1);
        assertEquals(1, near(TNTEntity.class, 0.5D, 0.5D).size());
        assertTrue(miner.func_184614_ca().func_190926_b());

        TNTEntity tnt = near(TNTEntity.class, 0.5D, 0.5D).get(0);
        // The primed entity is moved 3 blocks west of the miner; one tick later the path's end,
        // taken at its block centre, must be no nearer to it than the miner already is.
        tnt.func_70107_b(-2.5D, 64.0D, 0.5D);
        tick(1);
        BlockPos away = miner.func_70661_as().func_75505_d().func_224770_k();
        assertTrue(tnt.func_70092_e(away.func_177958_n() + 0.5D, away.func_177956_o(), away.func_177952_p() + 0.5D) >= tnt.func_70068_e(miner));
    }

    @Test
    void archerSpawnsWithABowAndShootsAnArrowThatHitsItsTarget() {
        EntityArcher archer = spawn(EntityInit.ARCHER, 0.5D, 0.5D);
        initialSpawn(archer);
        assertSame(Items.field_151031_f, archer.func_184614_ca().func_77973_b());
        // Villager 3 blocks east; the attack call puts one arrow near the archer at once, and
        // after 5 ticks the villager reads 16 instead of 20 and no arrow is left around x 2.
        LivingEntity villager = spawn(EntityType.field_200756_av, 3.5D, 0.5D);
        archer.func_82196_d(villager, 1.0F);
        assertEquals(1, near(ArrowEntity.class, 0.5D, 0.5D).size());
        tick(5);
        assertEquals(16.0F, villager.func_110143_aJ());
        assertTrue(near(ArrowEntity.class, 2.0D, 0.5D).isEmpty());
    }
}
