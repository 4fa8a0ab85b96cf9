// Stand-in for Minecraft's RavagerEntity: the raiders' beast; inert.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class RavagerEntity extends AbstractRaiderEntity {
    public RavagerEntity(EntityType<? extends RavagerEntity> type, World world) {
        super(type, world);
    }
}
