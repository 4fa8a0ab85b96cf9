// Stand-in for Minecraft's ProjectileEntity: flies by its motion each tick and calls its impact method on the first living entity (not its shooter) or solid block it reaches.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
    private Entity shooter;

    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
        super(type, world);
    }

    public void func_212361_a(@Nullable Entity shooter) {
        this.shooter = shooter;
    }

    @Nullable
    public Entity func_234616_v_() {
        return shooter;
    }

    /** Sets off along the given vector at the given speed; the stand-in shoots without spread. */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        func_213293_j(x / length * velocity, y / length * velocity, z / length * velocity);
    }

    /** Moves in steps of at most half a block, so that it cannot pass through a thin entity. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        Vector3d motion = func_213322_ci();
        int steps = (int) Math.ceil(Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b + motion.field_72449_c * motion.field_72449_c) / 0.5D);
        for (int i = 0; i < steps && !field_70128_L; i++) {
            func_70107_b(func_226277_ct_() + motion.field_72450_a / steps, func_226278_cu_() + motion.field_72448_b / steps, func_226281_cx_() + motion.field_72449_c / steps);
            // Only living entities are hit here; Minecraft's projectiles hit any collidable
            // entity.
            for (LivingEntity entity : field_70170_p.func_217357_a(LivingEntity.class, func_174813_aQ())) {
                if (entity != shooter) {
                    func_70227_a(new EntityRayTraceResult(entity));
                    return;
                }
            }
            BlockPos pos = func_233580_cy_();
            if (!field_70170_p.func_180495_p(pos).func_196952_d(field_70170_p, pos).func_197766_b()) {
                func_70227_a(new BlockRayTraceResult(pos));
                return;
            }
        }
    }

    protected void func_70227_a(RayTraceResult result) {
        // Block hits end here; Minecraft also passes them to its block-hit method.
        if (result instanceof EntityRayTraceResult) func_213868_a((EntityRayTraceResult) result);
    }

    protected void func_213868_a(EntityRayTraceResult result) {
    }
}
