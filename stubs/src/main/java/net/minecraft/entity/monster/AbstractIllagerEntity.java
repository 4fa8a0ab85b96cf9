// Stand-in for Minecraft's AbstractIllagerEntity: bare; the entity issue's AbstractIllagerEntity replaces it.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public abstract class AbstractIllagerEntity extends MobEntity {
    protected AbstractIllagerEntity(EntityType<? extends AbstractIllagerEntity> type, World world) {
        super(type, world);
    }
}
