// Stand-in for Minecraft's AbstractRaiderEntity: a patroller that can join raids; the stand-in runs no raids.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class AbstractRaiderEntity extends PatrollerEntity {
    protected AbstractRaiderEntity(EntityType<? extends AbstractRaiderEntity> type, World world) {
        super(type, world);
    }

    /** Gives the raider what it gets for joining the given wave. */
    public abstract void func_213660_a(int wave, boolean p_213660_2_);

    public abstract SoundEvent func_213654_dW();

    /** Raiders celebrate a won raid, which the stand-in never has. */
    public boolean func_213656_en() {
        return false;
    }
}
