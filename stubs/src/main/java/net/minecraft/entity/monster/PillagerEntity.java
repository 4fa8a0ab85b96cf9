// Stand-in for Minecraft's PillagerEntity: an illager with a crossbow; inert, it holds what is set on it.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PillagerEntity extends AbstractIllagerEntity {
    public PillagerEntity(EntityType<? extends PillagerEntity> type, World world) {
        super(type, world);
    }
}
