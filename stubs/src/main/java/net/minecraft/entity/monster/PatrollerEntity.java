// Stand-in for Minecraft's PatrollerEntity: a monster that may patrol; the stand-in sends out no patrols.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class PatrollerEntity extends MonsterEntity {
    protected PatrollerEntity(EntityType<? extends PatrollerEntity> type, World world) {
        super(type, world);
    }

    /** Whether it may lead a patrol. */
    public boolean func_213637_dY() {
        return true;
    }
}
