// Stand-in for Minecraft's AvoidEntityGoal: inert, it never starts.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

/**
 * Keeps none of its constructor's arguments.
 */
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
