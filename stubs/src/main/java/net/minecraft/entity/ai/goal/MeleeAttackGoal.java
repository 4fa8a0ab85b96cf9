// Stand-in for Minecraft's MeleeAttackGoal: inert, it never starts.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MeleeAttackGoal extends Goal {
    public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
