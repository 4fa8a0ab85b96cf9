// Stand-in for Minecraft's IronGolemEntity: inert.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Minecraft's iron golem extends GolemEntity; this stub skips that class.
 */
public class IronGolemEntity extends CreatureEntity {
    public IronGolemEntity(EntityType<? extends IronGolemEntity> type, World world) {
        super(type, world);
    }
}
