/*
 * Exercises the general's two abilities in a fresh server world. After its spawn wait, a general
 * with a target raises one support column during a raid. Without a raid, it calls pillagers that
 * take its target. Each test ticks the world a single step past the ready point and then checks
 * spawned entities inside a fixed box around the origin, along with the cooldown of the ability
 * that fired. The remaining tests save entities to NBT and load them into new ones. They check
 * that the general's two cooldowns and a column's remaining lifetime carry over.
 */
package com.alsatec.illagers_plus.objects.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.alsatec.illagers_plus.init.EntityInit;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.raid.Raid;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import standin.Host;

class IllagerGeneralJobsTest {
    private ServerWorld world;

    @BeforeEach
    void start(@TempDir Path dir) throws Exception {
        world = new Host(dir, Dist.DEDICATED_SERVER).world;
    }

    private <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
        T entity = type.func_200721_a(world);
        entity.func_70107_b(x, 64.0D, z);
        world.func_217376_c(entity);
        return entity;
    }

    private void tick(int ticks) {
        // Each call advances the world by one tick.
        for (int i = 0; i < ticks; i++) world.func_72835_b(() -> true);
    }

    private <T extends Entity> List<T> near(Class<T> type) {
        // The box spans 40 by 50 by 40 blocks around the origin and holds every spawn position
        // used here.
        return world.func_217357_a(type, new AxisAlignedBB(-20, 40, -20, 20, 90, 20));
    }

    /** A general in a village (a villager near), with a target, after the 100 ticks it waits from its spawn. */
    private EntityIllagerGeneral readyGeneral(boolean inRaid) {
        EntityIllagerGeneral general = spawn(EntityInit.ILLAGER_GENERAL, 10.7D, 0.5D);
        general.func_70624_b(spawn(EntityType.field_200756_av, 0.5D, 6.5D));
        // Attaching a Raid is what selects the column ability over the pillager call.
        if (inRaid) general.func_213650_a(new Raid());
        // After 101 ticks nothing has appeared yet, so each test's next single tick is the one
        // where the ability first fires.
        tick(101);
        assertTrue(near(EntitySupportColumn.class).isEmpty() && near(PillagerEntity.class).isEmpty());
        return general;
    }

    @Test
    void generalRaisesASupportColumnDuringARaidInAVillageAndCallsNoPillagers() {
        EntityIllagerGeneral general = readyGeneral(true);
        tick(1);
        List<EntitySupportColumn> columns = near(EntitySupportColumn.class);
        assertEquals(1, columns.size());
        // The column stands at the centre of the general's block: x 10.7 gives 10.5, and y 64
        // gives 65, one above.
        assertEquals(10.5D, columns.get(0).func_226277_ct_());
        assertEquals(65.0D, columns.get(0).func_226278_cu_());
        // The support cooldown as read just after the firing tick; changing its length changes
        // 1199.
        assertEquals(1199, general.getSupportCooldown());
        tick(100);
        // One hundred ticks later there is still one column, so the cooldown keeps a second from
        // being raised.
        assertEquals(1, near(EntitySupportColumn.class).size());
        assertTrue(near(PillagerEntity.class).isEmpty());
    }

    @Test
    void generalWithNoRaidNearCallsPillagersThatTakeItsTargetAndRaisesNoColumn() {
        EntityIllagerGeneral general = readyGeneral(false);
        // Seeding the world's random makes the number of pillagers called the same on every run.
        world.field_73012_v.setSeed(1L);
        tick(1);
        List<PillagerEntity> pillagers = near(PillagerEntity.class);
        assertFalse(pillagers.isEmpty());
        for (PillagerEntity pillager : pillagers) assertEquals(general.func_70638_az(), pillager.func_70638_az());
        // The reinforcements cooldown as read just after the firing tick.
        assertEquals(399, general.getReinforcementsCooldown());
        tick(100);
        // No further pillagers arrive during the cooldown.
        assertEquals(pillagers.size(), near(PillagerEntity.class).size());
        assertTrue(near(EntitySupportColumn.class).isEmpty());
    }

    @Test
    void generalCooldownsSurviveASaveAndLoad() {
        EntityIllagerGeneral general = spawn(EntityInit.ILLAGER_GENERAL, 0.5D, 0.5D);
        // Values away from the ones in the previous test must come from the saved tag, not from
        // what a new general starts with.
        general.setSupportCooldown(1150);
        general.setReinforcementsCooldown(350);
        CompoundNBT saved = new CompoundNBT();
        general.func_213281_b(saved);
        EntityIllagerGeneral loaded = EntityInit.ILLAGER_GENERAL.func_200721_a(world);
        loaded.func_70037_a(saved);
        assertEquals(1150, loaded.getSupportCooldown());
        assertEquals(350, loaded.getReinforcementsCooldown());
    }

    @Test
    void supportColumnStandsForItsTicksThenIsGoneAndIsSavedWithWhatIsLeft() {
        // A column built to last 600 ticks.
        EntitySupportColumn column = new EntitySupportColumn(world, 0.5D, 64.0D, 0.5D, 600);
        world.func_217376_c(column);
        tick(300);
        CompoundNBT saved = new CompoundNBT();
        column.func_213281_b(saved);
        // After 300 ticks, 300 remain. The second column, spawned away from the first, takes the
        // saved tag, so both have 300 left: both stand after 299 more ticks and both are gone
        // after one more.
        spawn(EntityInit.SUPPORT_COLUMN, 5.5D, 0.5D).func_70037_a(saved);
        tick(299);
        assertEquals(2, near(EntitySupportColumn.class).size());
        tick(1);
        assertTrue(near(EntitySupportColumn.class).isEmpty());
    }
}
