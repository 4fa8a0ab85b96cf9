// Stand-in for Minecraft's PillagerEntity: an illager with a crossbow; inert, it holds what is set on it.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class PillagerEntity extends AbstractIllagerEntity {
    public PillagerEntity(EntityType<? extends PillagerEntity> type, World world) {
        super(type, world);
    }

    /** The stand-in gives no wave bonus. */
    @Override
    public void func_213660_a(int wave, boolean p_213660_2_) {
    }

    /** The stand-in plays no sounds. */
    @Override
    public SoundEvent func_213654_dW() {
        return null;
    }
}
