/*
 * Implements a timed ice spike that waits out a casting delay, grows over several updates, then
 * damages and pushes nearby entities until its life counter runs out. The delay, growth and
 * maximum growth are kept in synced entity data, so the client can drive sound and animation while
 * only the server counts them. The server sends status 4 once growing starts, and the client
 * handler sets a flag that unlocks the animation and growth-percentage methods. The caster is held
 * both as an object and as a UUID, so it can be saved and looked up again after loading.
 */
package com.alsatec.illagers_plus.objects.entity;

import com.alsatec.illagers_plus.init.EntityInit;
import com.alsatec.illagers_plus.utils.IceSpikeSound;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityIceSpike extends Entity {
    /**
     * Three synced integers: growth so far, growth needed and updates left before growing starts.
     * Their defaults of 0, 10 and 12 are registered in the method below.
     */
    private static final DataParameter<Integer> GROWING_TIME = EntityDataManager.func_187226_a(EntityIceSpike.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> MAX_GROWTH_TIME = EntityDataManager.func_187226_a(EntityIceSpike.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> CASTING_DELAY = EntityDataManager.func_187226_a(EntityIceSpike.class, DataSerializers.field_187192_b);
    /**
     * May be null after loading even though casterUuid is set; getCaster fills it in on the
     * server.
     */
    private LivingEntity caster;
    private UUID casterUuid;
    public boolean clientSideAttackStarted;
    public boolean sentSpikeEvent;
    /**
     * Only falls after full growth, and the spike is removed once it drops below zero, so 150
     * allows 151 damaging updates.
     */
    public int lifeTick = 150;
    
    public EntityIceSpike(EntityType<? extends EntityIceSpike> type, World worldIn) {
        super(type ,worldIn);
    }

    /**
     * The angle argument is taken in radians and stored in degrees, so Math.PI / 2 becomes 90.
     */
    public EntityIceSpike(World worldIn, double x, double y, double z, float rotationYawIn, int castingDelay, LivingEntity casterIn, int growthTime, int lifeTick) {
        this(EntityInit.ICE_SPIKE , worldIn);
        this.setCastingDelay(castingDelay);
        this.setMaxGrowthTime(growthTime);
        this.setCaster(casterIn);
        this.lifeTick = lifeTick;
        this.field_70177_z = rotationYawIn * (180F / (float)Math.PI);
        this.func_70107_b(x, y, z);
    }

    public int getGrowthTime() {
        return this.field_70180_af.func_187225_a(GROWING_TIME).intValue();
     }

     public void setGrowthTime(int amount) {
        this.field_70180_af.func_187227_b(GROWING_TIME, amount);
     }
     
     public int getMaxGrowthTime() {
        return this.field_70180_af.func_187225_a(MAX_GROWTH_TIME).intValue();
     }

     public void setMaxGrowthTime(int amount) {
        this.field_70180_af.func_187227_b(MAX_GROWTH_TIME, amount);
     }
     
     public int getCastingDelay() {
         return this.field_70180_af.func_187225_a(CASTING_DELAY).intValue();
      }

      public void setCastingDelay(int amount) {
         this.field_70180_af.func_187227_b(CASTING_DELAY, amount);
      }


    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(GROWING_TIME, 0);
        this.field_70180_af.func_187214_a(MAX_GROWTH_TIME, 10);
        this.field_70180_af.func_187214_a(CASTING_DELAY, 12);
    }
    
    /**
     * Keeps the UUID in step with the object so that saving records the owner. Passing null clears
     * both.
     */
    public void setCaster(@Nullable LivingEntity entity) {
        this.caster = entity;
        this.casterUuid = entity == null ? null : entity.func_110124_au();
     }

     @Nullable
     public LivingEntity getCaster() {
        // After loading only the UUID exists, so on a server world the entity is looked up and
        // cached. On the client, or when the lookup finds nothing living, null is returned.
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
        // Missing tags read as 0, so such a spike loads with no delay and a maximum growth of 0,
        // which counts as fully grown at once. The caster object is not restored here.
        this.setCastingDelay(compound.func_74762_e("CastingDelay"));
        this.setGrowthTime(compound.func_74762_e("GrowthTick"));
        this.setMaxGrowthTime(compound.func_74762_e("MaxGrowthTime"));
        this.lifeTick = compound.func_74762_e("LifeTick");
        if (compound.func_186855_b("Owner")) {
            this.casterUuid = compound.func_186857_a("Owner");
         }

    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        compound.func_74768_a("CastingDelay", this.getCastingDelay());
        compound.func_74768_a("GrowthTick", this.getGrowthTime());
        compound.func_74768_a("MaxGrowthTime", this.getMaxGrowthTime());
        compound.func_74768_a("LifeTick", this.lifeTick);
        if (this.casterUuid != null) {
            compound.func_186854_a("Owner", this.casterUuid);
         }

    }
    
    /**
     * Starts the custom spike sound only when the synced growth is exactly 1 and the delay has
     * passed, so it begins with growth rather than on every update.
     */
    @OnlyIn(Dist.CLIENT)
    private void playSound() {
        if (this.getCastingDelay() < 0 && this.getGrowthTime() < this.getMaxGrowthTime()) {
           if (this.getGrowthTime() == 1) {
              Minecraft.func_71410_x().func_147118_V().func_147682_a(new IceSpikeSound(this));
           }
        }
     }
    
    /**
     * On the server, each call lowers the delay. Once the delay is negative, growth rises by one
     * per call up to the maximum, and after that lifeTick falls and each living entity in the box
     * widened by 0.2 on x and z is hit. With the defaults, growth starts on call 13 and reaches 10
     * on call 22.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70170_p.field_72995_K) {
           this.playSound();
           if (this.clientSideAttackStarted) {
              
           }
        } else {
           this.setCastingDelay(this.getCastingDelay() - 1);
           if (this.getCastingDelay() < 0) {
              if (this.getGrowthTime() < this.getMaxGrowthTime()) {
                 this.setGrowthTime(this.getGrowthTime() + 1);
              } else {
                 this.lifeTick--;
                 for(LivingEntity livingentity : this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_72314_b(0.2D, 0.0D, 0.2D))) {
                    this.damage(livingentity);
                 }
              }

              // status 4 tells clients that the spike attack has started
              if (!this.sentSpikeEvent) {
                 // sentSpikeEvent limits this to one broadcast per spike. It is not saved, so a
                 // reloaded spike sends it again.
                 this.field_70170_p.func_72960_a(this, (byte)4);
                 this.sentSpikeEvent = true;
              }
           }

        }
        // This check runs on both sides, but only the server lowers lifeTick.
        if(this.lifeTick < 0) {
        	field_70170_p.func_184133_a(null, this.func_233580_cy_(), SoundEvents.field_187561_bM, SoundCategory.HOSTILE, 1.0F, 0.0F);
        	this.func_70106_y();
        }
        
        if(this.getGrowthTime() < this.getMaxGrowthTime()) {
        	// Particles land at a random spot within half the width on x and z and up to about one
        	// block above the base. Growing spikes use block particles of a fixed block state, and
        	// grown ones use a plain particle type.
        	double d0 = this.func_226277_ct_() + (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * (double)this.func_213311_cf() * 0.5D;
            double d1 = this.func_226278_cu_() + 0.05D + this.field_70146_Z.nextDouble();
            double d2 = this.func_226281_cx_() + (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * (double)this.func_213311_cf() * 0.5D;
            this.field_70170_p.func_195594_a(new BlockParticleData(ParticleTypes.field_197611_d, Blocks.field_150403_cj.func_176223_P()),
                    d0, d1, d2, 0.0D, 0.0D, 0.0D);
        } else {
        	double d0 = this.func_226277_ct_() + (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * (double)this.func_213311_cf() * 0.5D;
            double d1 = this.func_226278_cu_() + 0.05D + this.field_70146_Z.nextDouble();
            double d2 = this.func_226281_cx_() + (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * (double)this.func_213311_cf() * 0.5D;
            this.field_70170_p.func_195594_a(ParticleTypes.field_197613_f,
                    d0, d1, d2, 0.0D, 0.0D, 0.0D);
        }
        
        if (this.getGrowthTime() >= this.getMaxGrowthTime()) {
            // Each overlapping entity that is not a shulker and has no field_70145_X set is moved
            // by its offset times 0.000075, so one a block east moves 0.000075 east.
            List<Entity> list = this.field_70170_p.func_72839_b(this, this.func_174813_aQ());
            if (!list.isEmpty()) {
               for(Entity entity : list) {
                  if (!(entity instanceof ShulkerEntity) && !entity.field_70145_X) {
                     entity.func_213315_a(MoverType.SHULKER, new Vector3d((entity.func_226277_ct_() - this.func_226277_ct_()) * 0.000075D, (entity.func_226278_cu_() - this.func_226278_cu_()) * 0.000075D, (entity.func_226281_cx_() - this.func_226281_cx_()) * 0.000075D));
                  }
               }
            }
        }        
     }
    
    private void damage(LivingEntity livingEntityIn) {
        LivingEntity livingentity = this.getCaster();
        // Dead targets, targets failing the func_190530_aW check and the caster itself are
        // skipped. With no caster, the hit is 12 through func_76354_b. With a caster, targets
        // passing func_184191_r are spared and all others take 6.
        if (livingEntityIn.func_70089_S() && !livingEntityIn.func_190530_aW() && livingEntityIn != livingentity) {
           if (livingentity == null) {
              livingEntityIn.func_70097_a(DamageSource.func_76354_b(this, livingentity), 12.0F);
           } else {
              if (livingentity.func_184191_r(livingEntityIn)) {
                 return;
              }
              livingEntityIn.func_70097_a(DamageSource.field_76376_m, 6.0F);
              double d0 = livingEntityIn.func_226277_ct_() - this.func_226277_ct_();
              double d1 = livingEntityIn.func_226281_cx_() - this.func_226281_cx_();
              // The horizontal offset is divided by its squared length, floored at 0.001 so it
              // never divides by zero. A target 1 block east gets 2.0 on x and one 2 blocks east
              // gets 1.0, with 0.6 upward in both cases.
              double d2 = Math.max(d0 * d0 + d1 * d1, 0.001D);
              livingEntityIn.func_213293_j(d0 / d2 * 2.0D, 0.6D, d1 / d2 * 2.0D);
           }
        }
     }
    
    public boolean func_241845_aY() {
        // True only in the fully grown stage, which is when damage and pushing happen.
        return this.getGrowthTime() >= this.getMaxGrowthTime();
     }

     public void func_70108_f(Entity entityIn) {
     }

     public float func_70111_Y() {
        return 0.0F;
     }

     @Override
     @OnlyIn(Dist.CLIENT)
     public void func_70103_a(byte id) {
        super.func_70103_a(id);
        // 4 is the status the server sends when growing starts, and it unlocks both progress
        // methods below.
        if (id == 4) {
           this.clientSideAttackStarted = true;
        }

     }

     @OnlyIn(Dist.CLIENT)
     public float getAnimationProgress(float partialTicks) {
        // With delay 12 and partialTicks 0, this gives 1 - 10/20 = 0.5. At a delay of 2 or less it
        // returns 1.
        if (!this.clientSideAttackStarted) {
           return 0.0F;
        } else {
           int i = this.getCastingDelay() - 2;
           return i <= 0 ? 1.0F : 1.0F - ((float)i - partialTicks) / 20.0F;
        }
     }
     
     @OnlyIn(Dist.CLIENT)
     public float getGrowingPercentage(float partialTicks) {
        if (!this.clientSideAttackStarted) {
           return 0.0F;
        } else {
           // 5 of 10 gives 0.5. A maximum of 0 makes the float division give NaN or infinity
           // instead of throwing.
           return (float)this.getGrowthTime() / (float)this.getMaxGrowthTime();
        }
     }

    @Override
     public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
     }
}
