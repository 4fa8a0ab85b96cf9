// Stand-in for Minecraft's IRangedAttackMob: a mob that shoots at its target.
package net.minecraft.entity;

public interface IRangedAttackMob {
    void func_82196_d(LivingEntity target, float distanceFactor);
}
