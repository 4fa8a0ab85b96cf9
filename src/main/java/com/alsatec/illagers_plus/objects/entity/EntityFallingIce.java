package com.alsatec.illagers_plus.objects.entity;

import com.alsatec.illagers_plus.init.EntityInit;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * A shard of ice that hangs for its casting delay, then falls, hurts the living entities it lands
 * on and is gone when its life is spent.
 */
public class EntityFallingIce extends Entity {
    /**
     * Counted down on the server every tick and synced; the ice falls once it is below 0.
     */
    private static final DataParameter<Integer> CASTING_DELAY = EntityDataManager.func_187226_a(EntityFallingIce.class, DataSerializers.field_187192_b);
    /**
     * Blocks fallen per tick.
     */
    private static final double FALL_SPEED = 0.5D;
    /**
     * The caster reference lives only in memory; the UUID on the next line is what gets saved.
     */
    private LivingEntity caster;
    private UUID casterUuid;
    /**
     * Set only on the client by status 4, and it gates both animation values.
     */
    public boolean clientSideAttackStarted;
    /**
     * Not saved, so ice loaded after it started to fall sends status 4 once more.
     */
    public boolean sentFallEvent;
    /**
     * Counted down once the delay has run out; the ice is removed when it drops below 0.
     */
    public int lifeTick = 40;

    /**
     * Used by the entity type alone: casting delay 0 and lifeTick 40, so on its first server tick
     * the delay goes to -1 and the ice falls.
     */
    public EntityFallingIce(EntityType<? extends EntityFallingIce> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * rotationYawIn is taken in radians.
     */
    public EntityFallingIce(World worldIn, double x, double y, double z, float rotationYawIn, int castingDelay, LivingEntity casterIn, int lifeTick) {
        this(EntityInit.FALLING_ICE, worldIn);
        this.setCastingDelay(castingDelay);
        this.setCaster(casterIn);
        this.lifeTick = lifeTick;
        // Stored in degrees, e.g. a yaw of pi/2 becomes 90.
        this.field_70177_z = rotationYawIn * (180F / (float)Math.PI);
        this.func_70107_b(x, y, z);
    }

    public int getCastingDelay() {
        return this.field_70180_af.func_187225_a(CASTING_DELAY).intValue();
    }

    public void setCastingDelay(int amount) {
        this.field_70180_af.func_187227_b(CASTING_DELAY, amount);
    }

    @Override
    protected void func_70088_a() {
        // Runs from the Entity constructor, before the other constructor sets the real delay.
        this.field_70180_af.func_187214_a(CASTING_DELAY, 0);
    }

    /**
     * Keeps the reference and its UUID together; null clears both.
     */
    public void setCaster(@Nullable LivingEntity entity) {
        this.caster = entity;
        this.casterUuid = entity == null ? null : entity.func_110124_au();
    }

    /**
     * After a load only the UUID is known, so on the server the caster is looked up again by it.
     */
    @Nullable
    public LivingEntity getCaster() {
        // The lookup runs only on the server and finds the caster only while it is loaded; if it
        // is not, the field stays null and the next call tries again.
        if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof ServerWorld) {
            Entity entity = ((ServerWorld)this.field_70170_p).func_217461_a(this.casterUuid);
            if (entity instanceof LivingEntity) {
                this.caster = (LivingEntity)entity;
            }
        }

        return this.caster;
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        // A missing key reads as 0, so ice loaded without LifeTick is removed on its first falling
        // tick.
        this.setCastingDelay(compound.func_74762_e("CastingDelay"));
        this.lifeTick = compound.func_74762_e("LifeTick");
        // Without Owner the UUID keeps the value it had, which is null for a fresh entity.
        if (compound.func_186855_b("Owner")) {
            this.casterUuid = compound.func_186857_a("Owner");
        }
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        compound.func_74768_a("CastingDelay", this.getCastingDelay());
        compound.func_74768_a("LifeTick", this.lifeTick);
        if (this.casterUuid != null) {
            compound.func_186854_a("Owner", this.casterUuid);
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Only the server counts; clients get the delay through the synced data and the fall
        // through status 4.
        if (!this.field_70170_p.field_72995_K) {
            // The delay keeps going down after the fall starts, so its negative counts the ticks
            // since then: a delay of 10 reads -3 thirteen ticks later.
            this.setCastingDelay(this.getCastingDelay() - 1);
            if (this.getCastingDelay() < 0) {
                // status 4 tells clients that the ice has started to fall
                if (!this.sentFallEvent) {
                    this.field_70170_p.func_72960_a(this, (byte)4);
                    this.sentFallEvent = true;
                }

                // The fall runs before the life check, so the ice still moves and can still hurt
                // on its last tick.
                this.fall();
                // With lifeTick 40 the ice is removed on its 41st tick of falling.
                if (--this.lifeTick < 0) {
                    this.func_70106_y();
                }
            }
        }
    }

    /**
     * Falls until it lies on a solid block; on the tick it lands, it hurts every living entity its
     * box meets.
     */
    private void fall() {
        if (!this.isOnBlock()) {
            BlockPos below = new BlockPos(this.func_226277_ct_(), this.func_226278_cu_() - FALL_SPEED, this.func_226281_cx_());
            // A solid block half a block down means the ice is set on its top rather than into it.
            // For example, at y 65.3 the probe is block 64, and if it is solid y becomes 65.
            double y = this.field_70170_p.func_180495_p(below).func_200132_m() ? below.func_177956_o() + 1.0D : this.func_226278_cu_() - FALL_SPEED;
            this.func_70107_b(this.func_226277_ct_(), y, this.func_226281_cx_());
            // Damage comes only on the tick of landing. Entities that come under the ice later,
            // and everything under ice that is already on a block when it starts to fall, are
            // never hit.
            if (this.isOnBlock()) {
                for (LivingEntity livingentity : this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ())) {
                    this.damage(livingentity);
                }
            }
        }
    }

    private boolean isOnBlock() {
        // For y 65.0 this tests block 64, the one under the ice; for y 65.3 it tests block 65, the
        // one the ice is in.
        return this.field_70170_p.func_180495_p(new BlockPos(this.func_226277_ct_(), Math.ceil(this.func_226278_cu_()) - 1.0D, this.func_226281_cx_())).func_200132_m();
    }

    /**
     * As the ice spike: the caster and the entities it counts as allies are spared.
     */
    private void damage(LivingEntity livingEntityIn) {
        LivingEntity livingentity = this.getCaster();
        // Dead and invulnerable entities and the caster itself are skipped.
        if (livingEntityIn.func_70089_S() && !livingEntityIn.func_190530_aW() && livingEntityIn != livingentity) {
            if (livingentity == null) {
                // With no caster known, every entity hit takes 12 and the source names this ice;
                // with a caster known, those it does not count as allies take 6.
                livingEntityIn.func_70097_a(DamageSource.func_76354_b(this, livingentity), 12.0F);
            } else if (!livingentity.func_184191_r(livingEntityIn)) {
                livingEntityIn.func_70097_a(DamageSource.field_76376_m, 6.0F);
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        super.func_70103_a(id);
        // Status 4 is the one the server sends once the delay has run out.
        if (id == 4) {
            this.clientSideAttackStarted = true;
        }
    }

    /**
     * The share of its life spent since it started to fall, from 0 to 1; the client does not count
     * lifeTick down, so there it holds the whole life.
     */
    @OnlyIn(Dist.CLIENT)
    public float getAnimationProgress(float partialTicks) {
        if (!this.clientSideAttackStarted) {
            return 0.0F;
        } else {
            // For example, with the delay at -20, lifeTick 40 and partialTicks 0.5, this gives
            // 20.5 / 40 = 0.5125.
            return Math.min(1.0F, ((float)-this.getCastingDelay() + partialTicks) / (float)this.lifeTick);
        }
    }

    /**
     * The ice takes its full size over the first 10 ticks of its fall.
     */
    @OnlyIn(Dist.CLIENT)
    public float getGrowingPercentage(float partialTicks) {
        if (!this.clientSideAttackStarted) {
            return 0.0F;
        } else {
            // For example, with the delay at -5 and partialTicks 0.5, this gives 5.5 / 10 = 0.55.
            return Math.min(1.0F, ((float)-this.getCastingDelay() + partialTicks) / 10.0F);
        }
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
