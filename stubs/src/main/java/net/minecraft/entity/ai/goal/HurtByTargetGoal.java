// Stand-in for Minecraft's HurtByTargetGoal: inert, it never starts.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
    public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
    }

    /** The goal never starts, so it calls no one for help. */
    public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
        return this;
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
