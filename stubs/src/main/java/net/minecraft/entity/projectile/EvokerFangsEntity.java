// Stand-in for Minecraft's EvokerFangsEntity: fangs that hold their warm-up and their caster; inert.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class EvokerFangsEntity extends Entity {
    private final int warmupDelayTicks;
    private final LivingEntity caster;

    public EvokerFangsEntity(World world, double x, double y, double z, float yawRadians, int warmupDelayTicks, LivingEntity caster) {
        super(EntityType.field_200805_s, world);
        this.warmupDelayTicks = warmupDelayTicks;
        this.caster = caster;
        this.field_70177_z = yawRadians * (180F / (float) Math.PI);
        this.func_70107_b(x, y, z);
    }
}
