// Stand-in for Minecraft's ShulkerEntity: a boxed mob that is not pushed; inert.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ShulkerEntity extends CreatureEntity {
    public ShulkerEntity(EntityType<? extends ShulkerEntity> type, World world) {
        super(type, world);
    }
}
