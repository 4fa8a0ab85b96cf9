// Stand-in for Minecraft's EntityPredicate: whether an attacker may pick a living entity as its target.
package net.minecraft.entity;

import javax.annotation.Nullable;

public class EntityPredicate {
    private double distance = -1.0D;

    public EntityPredicate func_221013_a(double distance) {
        this.distance = distance;
        return this;
    }

    // The stand-in checks no invulnerability, teams or sight, so these calls that relax those checks change nothing.
    public EntityPredicate func_221011_b() {
        return this;
    }

    public EntityPredicate func_221008_a() {
        return this;
    }

    public EntityPredicate func_221009_d() {
        return this;
    }

    public EntityPredicate func_221014_c() {
        return this;
    }

    /** A living target other than the attacker, within the distance when one is set. */
    public boolean func_221015_a(@Nullable LivingEntity attacker, LivingEntity target) {
        if (attacker == target || target.field_70128_L || target.func_110143_aJ() <= 0.0F) return false;
        // No visibility scaling or two-block floor applies here, unlike Minecraft.
        return attacker == null || distance < 0.0D || attacker.func_70068_e(target) <= distance * distance;
    }
}
