// Stand-in for Minecraft's ZombieEntity: inert.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ZombieEntity extends MonsterEntity {
    public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) {
        super(type, world);
    }

    public ZombieEntity(World world) {
        this(EntityType.field_200725_aD, world);
    }
}
