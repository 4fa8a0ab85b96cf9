// Stand-in for Minecraft's MobEntity: bare; the entity issue's MobEntity replaces it.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
    }
}
