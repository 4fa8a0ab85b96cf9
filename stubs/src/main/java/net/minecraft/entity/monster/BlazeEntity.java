// Stand-in for Minecraft's BlazeEntity: inert.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class BlazeEntity extends MonsterEntity {
    public BlazeEntity(EntityType<? extends BlazeEntity> type, World world) {
        super(type, world);
    }
}
