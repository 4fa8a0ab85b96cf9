// Stand-in for Minecraft's RangedBowAttackGoal: inert, it never starts.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.monster.MonsterEntity;

/**
 * Keeps none of its constructor's arguments.
 */
public class RangedBowAttackGoal<T extends MonsterEntity & IRangedAttackMob> extends Goal {
    public RangedBowAttackGoal(T mob, double moveSpeed, int attackCooldown, float maxAttackDistance) {
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
