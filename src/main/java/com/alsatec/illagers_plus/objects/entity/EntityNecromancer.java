/*
 * Defines a spellcasting illager that keeps its own synced spell-tick counter and casts two
 * spells, a ring of fangs around itself and a summon of named zombies. Goals registered in
 * func_184651_r drive behaviour. Each spell goal's start writes the SPELL parameter through
 * setSpellTicks. func_70619_bc counts it down, and the NBT read and save methods carry it across
 * reloads. The summon goal finds a free spot with findAvailableLocation, then spawns zombies aimed
 * at the necromancer's current target. func_184191_r decides which entities count as allies.
 */
package com.alsatec.illagers_plus.objects.entity;

import com.alsatec.illagers_plus.utils.INeedIllagerBoost;
import com.alsatec.illagers_plus.utils.IllagerPlusLootTable;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.VillagerData;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SpellcastingIllagerEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.ZombieVillagerEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.EvokerFangsEntity;
import net.minecraft.entity.villager.IVillagerType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class EntityNecromancer extends SpellcastingIllagerEntity  implements INeedIllagerBoost  {
    /**
     * Integer spell timer synced through field_70180_af, positive while a cast is running. It is a
     * key created by this class, so the overridden readers and setSpellTicks all go through it,
     * and both spell goals must write it via setSpellTicks rather than through any superclass
     * counter.
     */
    private static final DataParameter<Integer> SPELL = EntityDataManager.func_187226_a(EntityNecromancer.class, DataSerializers.field_187192_b);
	public EntityNecromancer(EntityType<? extends EntityNecromancer> type, World world) {
		super(type, world);
		this.field_70728_aV = 17;
	}

	/**
	 * Movement goals go on field_70714_bg and targeting goals on field_70715_bh, and smaller
	 * priority numbers are tried first. The necromancer backs away from players within 8 blocks at
	 * priority 2, ahead of summoning (4) and fangs (5), so fleeing wins over casting when both
	 * apply.
	 */
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal<>(this, PlayerEntity.class, 8.0F, 0.3D, 0.5D));
		this.field_70714_bg.func_75776_a(4, new AISummonSpell());
		this.field_70714_bg.func_75776_a(5, new AIAttackSpell());
		this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 0.6D));
		this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
		this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, LivingEntity.class, 8.0F));
	      this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[]{EvokerEntity.class}));
	      this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[]{EntityAbstractIllagerPlus.class}));
	      // Players (priority 2) are chosen before villagers and iron golems (both 3); the boolean
	      // arguments differ, true for players and false for the others.
	      this.field_70715_bh.func_75776_a(2, (new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true)).func_190882_b(300));
	      this.field_70715_bh.func_75776_a(3, (new NearestAttackableTargetGoal<>(this, VillagerEntity.class, false)).func_190882_b(300));
	      this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, false));
	}

	   /**
	    * Returns whether the entity is casting a spell at the moment.
	    */
	   public boolean func_193082_dl() {
	      // True for any remaining tick count, so the entity reads as casting from the moment a
	      // spell goal starts until func_70619_bc brings the value back to 0.
	      return this.field_70180_af.func_187225_a(SPELL) > 0;
	   }

	   public int func_193085_dn() {
		      return this.field_70180_af.func_187225_a(SPELL);
	   }
	   public void setSpellTicks(int ticks) {
		      this.field_70180_af.func_187227_b(SPELL, ticks);
	   }

	/**
	 * Starts from the base monster attribute map and sets three attribute values (0.6, 15 and 20)
	 * before building it; the result is meant to be registered for this entity type.
	 */
	public static AttributeModifierMap attributes() {
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233821_d_, 0.6D).func_233815_a_(Attributes.field_233819_b_, 15.0D).func_233815_a_(Attributes.field_233818_a_, 20.0D).func_233813_a_();
	}


	   @Override
	   protected void func_70088_a() {
		      super.func_70088_a();
		      // The key must be registered here, after the superclass setup, so the getters and
		      // setSpellTicks have a value to read and write; it starts at 0, meaning not casting.
		      this.field_70180_af.func_187214_a(SPELL, 0);
	   }

	   @Override
	   public void func_70037_a(CompoundNBT compound) {
		      super.func_70037_a(compound);
		      // Restores the remaining spell ticks so a cast in progress when the entity was saved
		      // continues after loading; an absent "SpellTicks" entry reads as 0.
		      this.setSpellTicks(compound.func_74762_e("SpellTicks"));
	   }

	   @Override
	   public void func_213281_b(CompoundNBT compound) {
		      super.func_213281_b(compound);
		      // Written under the same "SpellTicks" key that func_70037_a reads, so the two stay a
		      // matched pair.
		      compound.func_74768_a("SpellTicks", this.func_193085_dn());
	   }

	   public SoundEvent func_213654_dW() {
		      return SoundEvents.field_219624_cV;
	   }

	   @Override
	   protected void func_70619_bc() {
		      super.func_70619_bc();
		      // Counts the timer down by one per call and stops at 0, never going negative.
		      // Example: the attack spell sets 50, so casting ends 50 calls later.
		      if (this.func_193085_dn() > 0) {
		         this.setSpellTicks(this.func_193085_dn() - 1);
		      }

	   }

	@Override
	public void func_70071_h_() {
        super.func_70071_h_();
	}

	@Override
	public boolean func_184191_r(Entity entityIn) {
		// Ally check, tried in order: null is never an ally, itself always is, anything the
		// superclass accepts is, a vex is judged by recursing on its func_190645_o result, and a
		// living entity with creature attribute field_223225_d_ is an ally only when neither side
		// has a func_96124_cp team. A vex whose func_190645_o is null falls to the first branch
		// and is not an ally.
		if (entityIn == null) {
			return false;
		} else if (entityIn == this) {
			return true;
		} else if (super.func_184191_r(entityIn)) {
			return true;
		} else if (entityIn instanceof VexEntity) {
			return this.func_184191_r(((VexEntity)entityIn).func_190645_o());
		} else if (entityIn instanceof LivingEntity && ((LivingEntity)entityIn).func_70668_bt() == CreatureAttribute.field_223225_d_) {
			return this.func_96124_cp() == null && entityIn.func_96124_cp() == null;
		} else {
			return false;
		}
	}

	@Override
	protected ResourceLocation func_184647_J() {
		return IllagerPlusLootTable.NECROMANCER;
	}


	/**
	 * These four sound getters return fixed events; the damage-source variant ignores its
	 * argument.
	 */
	protected SoundEvent func_184639_G() {
		return SoundEvents.field_191243_bm;
	}

	protected SoundEvent func_193086_dk() {
		return SoundEvents.field_191244_bn;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_191245_bo;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_191246_bp;
	}

   class AIAttackSpell extends SpellcastingIllagerEntity.UseSpellGoal {
	      private AIAttackSpell() {
	         super();
	      }

	      /**
	       * Timing values for the fang spell, 40, 50 and 30; func_75249_e below stores them as the
	       * goal's first counter, the spell ticks and the cooldown offset respectively.
	       */
	      protected int func_190867_m() {
	         return 40;
	      }

	      protected int func_190869_f() {
	         return 50;
	      }

	      protected int func_190872_i() {
	         return 30;
	      }

	      /**
	       * Follows the base start sequence, but writes the 50 spell ticks into this class's SPELL
	       * key. field_193322_d becomes the current tick plus 30, for example 1000 + 30 = 1030.
	       */
	      public void func_75249_e() {
			      this.field_193321_c = this.func_190867_m();
			      EntityNecromancer.this.setSpellTicks(this.func_190869_f());
			      this.field_193322_d = EntityNecromancer.this.field_70173_aa + this.func_190872_i();
			      SoundEvent soundevent = this.func_190871_k();
			      if (soundevent != null) {
			         EntityNecromancer.this.func_184185_a(soundevent, 1.0F, 1.0F);
			      }

			      EntityNecromancer.this.func_193081_a(this.func_193320_l());
	      }

		   /**
		    * Spawns rings of fangs around the necromancer when the target is close.
		    */
		   protected void func_190868_j() {
		         LivingEntity livingentity = EntityNecromancer.this.func_70638_az();
		         // d0 and d1 bound the vertical band searched for ground: the lower of the two Y
		         // positions, and the higher plus one. Example: necromancer at 64 and target at 66
		         // give a band of 64 to 67.
		         double d0 = Math.min(livingentity.func_226278_cu_(), EntityNecromancer.this.func_226278_cu_());
		         double d1 = Math.max(livingentity.func_226278_cu_(), EntityNecromancer.this.func_226278_cu_()) + 1.0D;
		         // Horizontal angle from the necromancer toward the target, built from the Z and X
		         // differences; rings are rotated by this angle so the first fang of the inner
		         // ring lies toward the target.
		         float f = (float)MathHelper.func_181159_b(livingentity.func_226281_cx_() - EntityNecromancer.this.func_226281_cx_(), livingentity.func_226277_ct_() - EntityNecromancer.this.func_226277_ct_());
		         // Squared distance under 50 means the target is closer than about 7.07 blocks; at
		         // that distance or beyond, the spell spawns nothing.
		         if (EntityNecromancer.this.func_70068_e(livingentity) < 50.0D) {
		            for(int i = 0; i < 5; ++i) {
		               // Steps of 0.4 pi (72 degrees) place five fangs evenly at radius 1.5 with
		               // no warm-up delay.
		               float f3 = f + (float)i * (float)Math.PI * 0.4F;
		               this.spawnFangs(EntityNecromancer.this.func_226277_ct_() + (double)MathHelper.func_76134_b(f3) * 1.5D, EntityNecromancer.this.func_226281_cx_() + (double)MathHelper.func_76126_a(f3) * 1.5D, d0, d1, f3, 0);
		            }

		            for(int k = 0; k < 8; ++k) {
		               // The outer rings double their count each time (8, 16, 32) at radii 2.5,
		               // 3.5 and 4.5, with delays of 5, 10 and 15. Each ring is rotated by a small
		               // fixed offset, so fangs do not line up with the ring inside it. A full
		               // cast attempts 61 fangs that ripple outward.
		               float f2 = f + (float)k * (float)Math.PI * 2.0F / 8.0F + ((float)Math.PI * 2F / 5F);
		               this.spawnFangs(EntityNecromancer.this.func_226277_ct_() + (double)MathHelper.func_76134_b(f2) * 2.5D, EntityNecromancer.this.func_226281_cx_() + (double)MathHelper.func_76126_a(f2) * 2.5D, d0, d1, f2, 5);
		            }
		            for(int k = 0; k < 16; ++k) {
		                float f2 = f + (float)k * (float)Math.PI * 2.0F / 16.0F + ((float)Math.PI * 2F / 10F);
		                this.spawnFangs(EntityNecromancer.this.func_226277_ct_() + (double)MathHelper.func_76134_b(f2) * 3.5D, EntityNecromancer.this.func_226281_cx_() + (double)MathHelper.func_76126_a(f2) * 3.5D, d0, d1, f2, 10);
		             }
		            for(int k = 0; k < 32; ++k) {
		                float f2 = f + (float)k * (float)Math.PI * 2.0F / 32.0F + ((float)Math.PI * 2F / 20F);
		                this.spawnFangs(EntityNecromancer.this.func_226277_ct_() + (double)MathHelper.func_76134_b(f2) * 4.5D, EntityNecromancer.this.func_226281_cx_() + (double)MathHelper.func_76126_a(f2) * 4.5D, d0, d1, f2, 15);
		             }
		         }
		   }

	      /**
	       * Scans downward from maxY for a column cell whose lower neighbour passes the
	       * upward-face check, then spawns one fang there; if no such cell is found down to
	       * floor(minY) - 1, no fang appears.
	       */
	      private void spawnFangs(double x, double z, double minY, double maxY, float rotationYaw, int warmUpDelay) {
	         BlockPos blockpos = new BlockPos(x, maxY, z);
	         boolean flag = false;
	         double d0 = 0.0D;

	         do {
	            BlockPos blockpos1 = blockpos.func_177977_b();
	            BlockState blockstate = EntityNecromancer.this.field_70170_p.func_180495_p(blockpos1);
	            if (Block.func_220056_d(blockstate, EntityNecromancer.this.field_70170_p, blockpos1, Direction.UP)) {
	               if (!EntityNecromancer.this.field_70170_p.func_175623_d(blockpos)) {
	                  BlockState blockstate1 = EntityNecromancer.this.field_70170_p.func_180495_p(blockpos);
	                  VoxelShape voxelshape = blockstate1.func_196952_d(EntityNecromancer.this.field_70170_p, blockpos);
	                  if (!voxelshape.func_197766_b()) {
	                     // When the found cell itself holds a block with a non-empty shape, the
	                     // fang is raised by that shape's top along Y, so it sits on top of a
	                     // partial block rather than inside it.
	                     d0 = voxelshape.func_197758_c(Direction.Axis.Y);
	                  }
	               }

	               flag = true;
	               break;
	            }

	            blockpos = blockpos.func_177977_b();
	         } while(blockpos.func_177956_o() >= MathHelper.func_76128_c(minY) - 1);

	         if (flag) {
	            EntityNecromancer.this.field_70170_p.func_217376_c(new EvokerFangsEntity(EntityNecromancer.this.field_70170_p, x, (double)blockpos.func_177956_o() + d0, z, rotationYaw, warmUpDelay, EntityNecromancer.this));
	         }

	      }

	      protected SoundEvent func_190871_k() {
	         return SoundEvents.field_191247_bq;
	      }

	      protected SpellcastingIllagerEntity.SpellType func_193320_l() {
	         return SpellcastingIllagerEntity.SpellType.FANGS;
	      }
	   }

   class AISummonSpell extends SpellcastingIllagerEntity.UseSpellGoal {
      private AISummonSpell() {
         super();
      }

      @Override
      public boolean func_75250_a() {
         // Beyond the base checks, a roll from 1 to 8 must exceed the number of ZombieEntity found
         // in the necromancer's bounding box grown by 16. With 3 nearby the chance is 5/8, and
         // with 8 or more the summon never starts.
         if (!super.func_75250_a()) {
            return false;
         } else {
            int i = EntityNecromancer.this.field_70170_p.func_217357_a(ZombieEntity.class, EntityNecromancer.this.func_174813_aQ().func_186662_g(16.0D)).size();
            return EntityNecromancer.this.field_70146_Z.nextInt(8) + 1 > i;
         }
      }

      /**
       * Same start sequence as the fang spell, writing 100 spell ticks and a cooldown of the
       * current tick plus 200.
       */
      public void func_75249_e() {
	      this.field_193321_c = this.func_190867_m();
	      EntityNecromancer.this.setSpellTicks(this.func_190869_f());
	      this.field_193322_d = EntityNecromancer.this.field_70173_aa + this.func_190872_i();
	      SoundEvent soundevent = this.func_190871_k();
	      if (soundevent != null) {
	         EntityNecromancer.this.func_184185_a(soundevent, 1.0F, 1.0F);
	      }

	      EntityNecromancer.this.func_193081_a(this.func_193320_l());
      }

      protected int func_190867_m() {
          return 60;
      }

      protected int func_190869_f() {
         return 100;
      }

      protected int func_190872_i() {
         return 200;
      }

	   /**
	    * Summons zombies near the necromancer, sometimes with a zombie villager.
	    */
      protected void func_190868_j() {
            // Offsets from nextInt(6) - 3 range from -3 to 2 on X and Z, and nextInt(2) - 1 gives
            // -1 or 0 on Y, so the first candidate is near but not centred on the necromancer.
            double spawnX = EntityNecromancer.this.func_226277_ct_() + (double) (EntityNecromancer.this.field_70146_Z.nextInt(6) - 3);
            double spawnY = EntityNecromancer.this.func_226278_cu_() + (double) (EntityNecromancer.this.field_70146_Z.nextInt(2) - 1);
            double spawnZ = EntityNecromancer.this.func_226281_cx_() + (double) (EntityNecromancer.this.field_70146_Z.nextInt(6) - 3);
            BlockPos position = this.findAvailableLocation(EntityNecromancer.this.field_70170_p, spawnX, spawnY, spawnZ);
            // The bound is rolled once, so 1 to 5 zombies spawn, each count as likely.
            for (int i = 0, count = EntityNecromancer.this.field_70146_Z.nextInt(5); i <= count; i++) {
               ZombieEntity zombie = new ZombieEntity(EntityNecromancer.this.field_70170_p);
                // Every zombie from one cast is placed one block above the same chosen position
                // and takes the necromancer's field_70177_z and field_70125_A values.
                zombie.func_70012_b(position.func_177958_n(), position.func_177956_o()+1, position.func_177952_p(), EntityNecromancer.this.field_70177_z, EntityNecromancer.this.field_70125_A);
                zombie.func_200203_b(new StringTextComponent(giveRandomName()));
                zombie.func_174805_g(true);
                zombie.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151024_Q));
                // The necromancer's current func_70638_az target is handed over at spawn time, so
                // the zombies start on the same target.
                zombie.func_70624_b(EntityNecromancer.this.func_70638_az());
	             EntityNecromancer.this.field_70170_p.func_217376_c(zombie);
            }

            // nextInt(10) yields 0 to 9, so this extra zombie villager appears on one cast in ten.
            if(EntityNecromancer.this.field_70146_Z.nextInt(10) == 1) {
	            ZombieVillagerEntity zombieVillager = new ZombieVillagerEntity(EntityType.field_200727_aF, EntityNecromancer.this.field_70170_p);
	            // Its villager type comes from the biome at the necromancer's position, its
	            // profession is fixed to field_221151_a, and its level value is drawn from 0 to 3.
	            zombieVillager.func_213792_a(new VillagerData(IVillagerType.func_221170_a(EntityNecromancer.this.field_70170_p.func_180494_b(EntityNecromancer.this.func_233580_cy_())), VillagerProfession.field_221151_a, EntityNecromancer.this.field_70146_Z.nextInt(4)));
                zombieVillager.func_70012_b(position.func_177958_n(), position.func_177956_o()+1, position.func_177952_p(), EntityNecromancer.this.field_70177_z, EntityNecromancer.this.field_70125_A);
                zombieVillager.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151024_Q));
	             EntityNecromancer.this.field_70170_p.func_217376_c(zombieVillager);
            }
      }

      protected SoundEvent func_190871_k() {
         return SoundEvents.field_191247_bq;
      }

      protected SpellcastingIllagerEntity.SpellType func_193320_l() {
         return SpellcastingIllagerEntity.SpellType.SUMMON_VEX;
      }

     public BlockPos findAvailableLocation(World world, double x, double y, double z) {
         BlockPos blockPos = new BlockPos(x, y, z);
          // A position is usable only when neither the cell nor the one above it reports true from
          // func_200132_m, leaving two cells of room for the summoned mob.
          boolean isNotValidLocation = world.func_180495_p(blockPos).func_200132_m()
                  || world.func_180495_p(blockPos.func_177984_a()).func_200132_m();
         boolean searching = false;
          if (isNotValidLocation) {
              searching = true;
          }

		// retry random spots around the necromancer until one is usable
		while(searching) {
          	// Retries ignore the x, y and z arguments and draw fresh cells around the
          	// necromancer's floored position, with the same offset ranges as the first candidate.
          	blockPos = new BlockPos(MathHelper.func_76128_c(EntityNecromancer.this.func_226277_ct_()) + EntityNecromancer.this.field_70146_Z.nextInt(6) - 3, MathHelper.func_76128_c(EntityNecromancer.this.func_226278_cu_()) + EntityNecromancer.this.field_70146_Z.nextInt(2) - 1, MathHelper.func_76128_c(EntityNecromancer.this.func_226281_cx_()) + EntityNecromancer.this.field_70146_Z.nextInt(6) - 3);
              if (!world.func_180495_p(blockPos).func_200132_m()
                      && !world.func_180495_p(blockPos.func_177984_a()).func_200132_m()) {
                  searching = false;
                  break;
              }
		}

         // Returns either the first candidate, when usable, or the first retry that passed the
         // two-cell check.
         return blockPos;
      }

	  public String giveRandomName() {
		  // A fresh Random is used here, so naming does not advance the entity's field_70146_Z
		  // generator. Each of the four values 0 to 3 maps to one name.
		  Random random = new Random();

	    int randomNumber = random.nextInt(4);
	    if (randomNumber==0) {
	    	return "Cod";
	    }
	    if (randomNumber==1) {
	    	return "Zoomblez";
	    }
	    if (randomNumber==2) {
	    	return "NomNom";
	    }
	    if (randomNumber==3) {
	    	return "Stitches";
	    }
		return "";
	  }
   }

   /**
    * Left empty, so neither argument has any effect on this entity.
    */
   @Override
   public void func_213660_a(int wave, boolean unused) {

   }
}
