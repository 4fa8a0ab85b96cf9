// Stand-in for Minecraft's PlayerEntity: a survival player; each tick it tells the entities it touches.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public PlayerEntity(World world) {
        super(EntityType.field_200729_aH, world);
    }

    /**
     * Minecraft leaves these two abstract; this stub is never creative or spectator.
     */
    public boolean func_184812_l_() {
        return false;
    }

    public boolean func_175149_v() {
        return false;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        for (Entity entity : field_70170_p.func_217357_a(Entity.class, func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D))) {
            if (entity != this && !entity.field_70128_L) entity.func_70100_b_(this);
        }
    }
}
