// Stand-in for Minecraft's ProjectileHelper: makes the arrow a mob shoots.
package net.minecraft.entity.projectile;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class ProjectileHelper {
    public static AbstractArrowEntity func_221272_a(LivingEntity shooter, ItemStack arrowStack, float distanceFactor) {
        // The stack and distance factor are ignored here; Minecraft uses both.
        return new ArrowEntity(shooter.field_70170_p, shooter);
    }
}
