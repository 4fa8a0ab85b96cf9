/*
 * Base class for illagers that cast spells, keeping spell state in two places: server-side fields
 * spellTicks and activeSpell, and a synced SPELL byte that carries the spell id to clients. A
 * subclass of UseSpellGoal starts a cast by setting spellTicks, its next cooldown tick and the
 * spell type, and then calls castSpell once its warmup runs out. CastingASpellGoal runs while
 * spellTicks is above zero, claiming movement and looking for that time, and resets the spell to
 * NONE when it stops. func_70619_bc counts spellTicks down, and func_70071_h_ draws two particles
 * per tick on the client while a spell is active.
 */
package com.alsatec.illagers_plus.objects.entity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.monster.AbstractIllagerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public abstract class EntityAbstractIPSpellcaster extends EntityAbstractIllagerPlus 
{
	/**
	 * Holds the active spell's id as a byte, so clients can tell whether a spell is running and
	 * which one without access to spellTicks or activeSpell; 0 is NONE.
	 */
	private static final DataParameter<Byte> SPELL = EntityDataManager.<Byte>func_187226_a(EntityAbstractIPSpellcaster.class, DataSerializers.field_187191_a);
    /**
     * Ticks left in the current cast. UseSpellGoal sets it when a cast starts, func_70619_bc
     * lowers it, and it is saved under "SpellTicks".
     */
    protected int spellTicks;
    /**
     * Plain field read by getSpellType when the world flag is clear; only the SPELL byte carries
     * the spell to the other side.
     */
    private EntityAbstractIPSpellcaster.SpellType activeSpell = EntityAbstractIPSpellcaster.SpellType.NONE;
	
	protected EntityAbstractIPSpellcaster(EntityType<? extends EntityAbstractIPSpellcaster> type, World worldIn) 
	{
		super(type, worldIn);
	}

	protected void func_70088_a() {
		super.func_70088_a();
		// A default of 0 matches NONE's id, so a new entity reads as not casting until
		// setSpellType is called.
		this.field_70180_af.func_187214_a(SPELL, (byte)0);
	}
	
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// Uses the same "SpellTicks" key that func_213281_b writes, so a cast in progress keeps
		// its remaining time across a save and reload.
		this.spellTicks = compound.func_74762_e("SpellTicks");
	}
	
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74768_a("SpellTicks", this.spellTicks);
	}
	
	/**
	 * Spellcasting pose while a spell is active, otherwise celebrating or crossed arms
	 */
	@OnlyIn(Dist.CLIENT)
	public AbstractIllagerEntity.ArmPose func_193077_p() {
	      if (this.isSpellcasting()) {
	          return AbstractIllagerEntity.ArmPose.SPELLCASTING;
	       } else {
	          return this.func_213656_en() ? AbstractIllagerEntity.ArmPose.CELEBRATING : AbstractIllagerEntity.ArmPose.CROSSED;
	       }
	 } 
	
    public boolean isSpellcasting() {
        // The world flag picks the source. When it is set, any synced id above 0 counts as
        // casting. Otherwise spellTicks decides, so a count of 3 means casting and 0 does not.
        if (this.field_70170_p.field_72995_K) {
           return (this.field_70180_af.func_187225_a(SPELL)).byteValue() > 0;
        } else {
           return this.spellTicks > 0;
        }
     }

     public void setSpellType(EntityAbstractIPSpellcaster.SpellType spellType) {
        this.activeSpell = spellType;
        // The id is cast to a byte; every SpellType id is between 0 and 7, so the conversion does
        // not change it.
        this.field_70180_af.func_187227_b(SPELL, (byte)spellType.id);
     }

     protected EntityAbstractIPSpellcaster.SpellType getSpellType() {
        // On the flagged side the byte is decoded through getFromId, so an unknown id comes back
        // as NONE rather than as null.
        return !this.field_70170_p.field_72995_K ? this.activeSpell : EntityAbstractIPSpellcaster.SpellType.getFromId((this.field_70180_af.func_187225_a(SPELL)).byteValue());
     }

    protected void func_70619_bc() 
    {
        super.func_70619_bc();

        // The guard stops the count at zero, so a cast of 20 ticks stops counting as casting after
        // exactly 20 calls.
        if (this.spellTicks > 0) 
        {
           --this.spellTicks;
        }
    }
	
    public void func_70071_h_() 
    {
        super.func_70071_h_();

        // Particles are drawn only on the flagged side, because isSpellcasting and getSpellType
        // read the synced byte there.
        if (this.field_70170_p.field_72995_K && this.isSpellcasting()) 
        {
        	EntityAbstractIPSpellcaster.SpellType spellType = this.getSpellType();
        	double d0 = spellType.particleSpeed[0];
            double d1 = spellType.particleSpeed[1];
            double d2 = spellType.particleSpeed[2];
            // Angle f is the body yaw in radians plus a sway of up to 0.25 radians from
            // cos(tickCount × 0.6662), which makes the particle points swing slightly from tick to
            // tick.
            float f = this.field_70761_aq * ((float)Math.PI / 180F) + MathHelper.func_76134_b((float)this.field_70173_aa * 0.6662F) * 0.25F;
            float f1 = MathHelper.func_76134_b(f);
            float f2 = MathHelper.func_76126_a(f);
            // The two particles are placed mirror-wise at plus and minus 0.6 blocks along (cos f,
            // sin f), 1.8 blocks above the feet, and both receive the spell's three particleSpeed
            // values.
            this.field_70170_p.func_195594_a(ParticleTypes.field_197625_r, this.func_226277_ct_() + (double)f1 * 0.6D, this.func_226278_cu_() + 1.8D, this.func_226281_cx_() + (double)f2 * 0.6D, d0, d1, d2);
            this.field_70170_p.func_195594_a(ParticleTypes.field_197625_r, this.func_226277_ct_() - (double)f1 * 0.6D, this.func_226278_cu_() + 1.8D, this.func_226281_cx_() - (double)f2 * 0.6D, d0, d1, d2);
        }
    }
    
    protected int getSpellTicks() { return this.spellTicks; }

    protected abstract SoundEvent getSpellSound();

    /**
     * Ids travel through the SPELL byte and are matched by getFromId, so each id has to be unique
     * for the right constant to come back.
     */
    public enum SpellType {
        NONE(0, 0.0D, 0.0D, 0.0D),
        SUMMON_FALLING_ICE_SPEAR(1, 0.56D, 0.89D, 0.96D),
        CHILLING_SWALLOW(2, 1D, 1D, 1D),
        ICE_CAP_ATTACK(3, 1D, 1D, 1D),
        ICE_THROW(4, 0.7D, 0.7D, 0.7D),
        CIRCLE_OF_FANG(5, 0.4D, 0.3D, 0.35D),
        SUMMON_ZOMBIES(6, 0.5D, 0.5D, 0.2D),
        VAMPIRISM(7, 0.9D, 0.1D, 0.2D);

        private final int id;
        private final double[] particleSpeed;

        SpellType(int idIn, double xParticleSpeed, double yParticleSpeed, double zParticleSpeed) {
           this.id = idIn;
           // Kept in x, y, z order; func_70071_h_ reads indexes 0, 1 and 2 in that order.
           this.particleSpeed = new double[]{xParticleSpeed, yParticleSpeed, zParticleSpeed};
        }

        /**
         * Linear search over values(). An id with no match, such as 9, returns NONE.
         */
        public static EntityAbstractIPSpellcaster.SpellType getFromId(int idIn) {
           for(EntityAbstractIPSpellcaster.SpellType spellType : values()) {
              if (idIn == spellType.id) {
                 return spellType;
              }
           }

           return NONE;
        }
     }
    
    
    /**
     * Claims the MOVE and LOOK flags for as long as it runs, so goals needing those flags are held
     * back during a cast.
     */
    public class CastingASpellGoal extends Goal {
        public CastingASpellGoal() {
           this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        /**
         * Returns whether the EntityAIBase should begin execution.
         */
        public boolean func_75250_a() {
           // spellTicks is above zero only after UseSpellGoal has started a cast, so that is what
           // triggers this goal.
           return EntityAbstractIPSpellcaster.this.getSpellTicks() > 0;
        }

        /**
         * Execute a one shot task or start executing a continuous task
         */
        public void func_75249_e() {
           super.func_75249_e();
           EntityAbstractIPSpellcaster.this.field_70699_by.func_75499_g();
        }

        /**
         * Reset the task's internal state. Called when this task is interrupted by another one
         */
        public void func_75251_c() {
           super.func_75251_c();
           // Setting NONE also writes 0 to SPELL, which ends the client particles and the
           // spellcasting pose.
           EntityAbstractIPSpellcaster.this.setSpellType(EntityAbstractIPSpellcaster.SpellType.NONE);
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        public void func_75246_d() {
           // Without a target the entity keeps its current facing while the goal holds the LOOK
           // flag.
           if (EntityAbstractIPSpellcaster.this.func_70638_az() != null) {
              EntityAbstractIPSpellcaster.this.func_70671_ap().func_75651_a(EntityAbstractIPSpellcaster.this.func_70638_az(), (float)EntityAbstractIPSpellcaster.this.func_70646_bf(), (float)EntityAbstractIPSpellcaster.this.func_184649_cE());
           }
        }
     }
    
    /**
     * Subclasses supply the timing, sounds, spell type and effect. The goal may start when there
     * is a live target, no cast is running and the tick count has reached spellCooldown. It runs
     * while the warmup counts down and casts when the warmup reaches zero.
     */
    public abstract class UseSpellGoal extends Goal {
    	protected int spellWarmup;
        /**
         * An absolute tick number, not a duration. It starts at 0, so the first cast is possible
         * at once.
         */
        protected int spellCooldown;
      protected UseSpellGoal() {}

      /**
       * Returns whether the EntityAIBase should begin execution.
       */
      public boolean func_75250_a() {
         LivingEntity livingentity = EntityAbstractIPSpellcaster.this.func_70638_az();
         if (livingentity != null && livingentity.func_70089_S()) {
            if (EntityAbstractIPSpellcaster.this.isSpellcasting()) {
               return false;
            } else {
               // Example: a cast started at tick 100 with an interval of 340 sets spellCooldown to
               // 440, so the goal cannot start again before tick 440.
               return EntityAbstractIPSpellcaster.this.field_70173_aa >= this.spellCooldown;
            }
         } else {
            return false;
         }
      }

      /**
       * Returns whether an in-progress EntityAIBase should continue executing
       */
      public boolean func_75253_b() {
         LivingEntity livingentity = EntityAbstractIPSpellcaster.this.func_70638_az();
         // The goal ends when the warmup hits 0 or the target is lost or no longer alive. Once it
         // ends, castSpell is not reached for that cast.
         return livingentity != null && livingentity.func_70089_S() && this.spellWarmup > 0;
      }

      /**
       * Execute a one shot task or start executing a continuous task
       */
      public void func_75249_e() {
         this.spellWarmup = this.getCastWarmupTime();
         // spellTicks runs separately from the warmup and controls isSpellcasting and
         // CastingASpellGoal, so the cast can still count as running after the spell fires.
         EntityAbstractIPSpellcaster.this.spellTicks = this.getCastingTime();
         this.spellCooldown = EntityAbstractIPSpellcaster.this.field_70173_aa + this.getCastingInterval();
         SoundEvent soundevent = this.getSpellPrepareSound();
         // A null prepare sound is allowed, as the @Nullable on getSpellPrepareSound shows, and is
         // simply not played.
         if (soundevent != null) {
            EntityAbstractIPSpellcaster.this.func_184185_a(soundevent, 1.0F, 1.0F);
         }

         // The type is set last, after the timers, so the SPELL byte sent to clients matches a
         // cast that is already set up.
         EntityAbstractIPSpellcaster.this.setSpellType(this.getSpellType());
      }

      /**
       * Keep ticking a continuous task that has already been started
       */
      public void func_75246_d() {
         // The decrement comes before the test. With the default warmup of 20, castSpell runs on
         // the 20th tick call, and then func_75253_b sees 0 and ends the goal.
         --this.spellWarmup;
         if (this.spellWarmup == 0) {
            this.castSpell();
            EntityAbstractIPSpellcaster.this.func_184185_a(EntityAbstractIPSpellcaster.this.getSpellSound(), 1.0F, 1.0F);
         }

      }

      protected abstract void castSpell();

      /**
       * Default warmup of 20 ticks; subclasses may override it.
       */
      protected int getCastWarmupTime() {
         return 20;
      }

      protected abstract int getCastingTime();

      protected abstract int getCastingInterval();

      @Nullable
      protected abstract SoundEvent getSpellPrepareSound();

      protected abstract EntityAbstractIPSpellcaster.SpellType getSpellType();
   }

}
