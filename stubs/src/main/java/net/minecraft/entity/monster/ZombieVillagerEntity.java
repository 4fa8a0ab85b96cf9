// Stand-in for Minecraft's ZombieVillagerEntity: a zombie that holds the villager data it was given; inert.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.villager.VillagerData;
import net.minecraft.world.World;

public class ZombieVillagerEntity extends ZombieEntity {
    private VillagerData villagerData;

    public ZombieVillagerEntity(EntityType<? extends ZombieVillagerEntity> type, World world) {
        super(type, world);
    }

    public void func_213792_a(VillagerData data) {
        this.villagerData = data;
    }
}
