// Stand-in for Minecraft's VindicatorEntity: inert.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class VindicatorEntity extends AbstractIllagerEntity {
    public VindicatorEntity(EntityType<? extends VindicatorEntity> type, World world) {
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
