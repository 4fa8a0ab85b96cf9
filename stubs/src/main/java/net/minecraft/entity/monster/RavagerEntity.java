// Stand-in for Minecraft's RavagerEntity: the raiders' beast; inert.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class RavagerEntity extends AbstractRaiderEntity {
    public RavagerEntity(EntityType<? extends RavagerEntity> type, World world) {
        super(type, world);
    }

    @Override
    public void func_213660_a(int wave, boolean p_213660_2_) {
    }

    @Override
    public SoundEvent func_213654_dW() {
        return null;
    }
}
