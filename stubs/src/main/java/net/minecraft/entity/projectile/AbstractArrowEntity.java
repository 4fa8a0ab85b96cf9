// Stand-in for Minecraft's AbstractArrowEntity: an arrow that hurts the entity it hits by its speed, then is gone.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
    private double damage = 2.0D;

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
        super(type, world);
        this.func_70107_b(shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1D, shooter.func_226281_cx_());
        this.func_212361_a(shooter);
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        Vector3d motion = func_213322_ci();
        double speed = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b + motion.field_72449_c * motion.field_72449_c);
        // Minecraft adds crit damage and knockback and may bounce off; this stub only hurts, then
        // removes.
        result.func_216348_a().func_70097_a(DamageSource.func_76353_a(this, func_234616_v_()), (float) Math.ceil(speed * damage));
        func_70106_y();
    }
}
