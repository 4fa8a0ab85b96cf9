// Stand-in for Minecraft's NearestAttackableTargetGoal: inert, it never starts.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/**
 * Keeps no arguments, and the memory setter changes nothing.
 */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight) {
    }

    public NearestAttackableTargetGoal<T> func_190882_b(int unseenMemoryTicks) {
        return this;
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
