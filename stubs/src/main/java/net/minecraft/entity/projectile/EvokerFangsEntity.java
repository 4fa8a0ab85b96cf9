// Stand-in for Minecraft's EvokerFangsEntity: the fangs an evoker summons; inert.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class EvokerFangsEntity extends Entity {
    /**
     * This stub ignores the warm-up and the caster, which Minecraft keeps.
     */
    public EvokerFangsEntity(World world, double x, double y, double z, float yawRadians, int warmupDelayTicks, LivingEntity caster) {
        super(EntityType.field_200805_s, world);
        this.field_70177_z = yawRadians * (180F / (float) Math.PI);
        this.func_70107_b(x, y, z);
    }
}
