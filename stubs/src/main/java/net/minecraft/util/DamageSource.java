// Stand-in for Minecraft's DamageSource: the kind of harm an entity takes.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class DamageSource {
    public static final DamageSource field_76377_j = new DamageSource("generic");
    public static final DamageSource field_76376_m = new DamageSource("magic");
    /**
     * Ignores the type name here, while Minecraft keeps it as the source's type.
     */
    public DamageSource(String damageType) {
    }

    public static DamageSource func_76353_a(Entity arrow, @Nullable Entity shooter) {
        return new DamageSource("arrow");
    }

    public static DamageSource func_76356_a(Entity thrown, @Nullable Entity thrower) {
        return new DamageSource("thrown");
    }

    public static DamageSource func_76354_b(Entity source, @Nullable Entity caster) {
        return new DamageSource("indirectMagic");
    }
}
