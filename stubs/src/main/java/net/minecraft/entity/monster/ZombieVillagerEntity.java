// Stand-in for Minecraft's ZombieVillagerEntity: a zombie that was a villager; inert.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.villager.VillagerData;
import net.minecraft.world.World;

public class ZombieVillagerEntity extends ZombieEntity {
    public ZombieVillagerEntity(EntityType<? extends ZombieVillagerEntity> type, World world) {
        super(type, world);
    }

    /**
     * Ignored here; Minecraft stores it on the entity.
     */
    public void func_213792_a(VillagerData data) {
    }
}
