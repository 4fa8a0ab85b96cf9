/*
 * Defines a melee illager that, besides standard targeting and wandering goals, runs two goals
 * that spawn help: a support column and a batch of pillagers. Both are gated by synced cooldowns
 * that start at 100, fall by one per server update and must be negative before the goal can start.
 * Each goal resets its own cooldown only when it actually spawns something. The support goal needs
 * func_213663_ek() to be non-null, while the reinforcements goal needs it to be null, no active
 * FortRaid nearby and a current attack target.
 */
package com.alsatec.illagers_plus.objects.entity;

import com.alsatec.illagers_plus.utils.FortRaid;
import com.alsatec.illagers_plus.utils.FortRaidManager;
import com.alsatec.illagers_plus.utils.INeedIllagerBoost;
import com.alsatec.illagers_plus.utils.IllagerPlusLootTable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class EntityIllagerGeneral extends EntityAbstractIllagerPlus implements INeedIllagerBoost{
	/**
	 * Both values are synced, but only the server changes them.
	 */
	private static final DataParameter<Integer> SUPPORT_COOLDOWN = EntityDataManager.func_187226_a(EntityIllagerGeneral.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> REINFORCEMENTS_COOLDOWN = EntityDataManager.func_187226_a(EntityIllagerGeneral.class, DataSerializers.field_187192_b);
	
	
	public EntityIllagerGeneral(EntityType<? extends EntityIllagerGeneral> type, World world) {
		super(type, world);
	}

	@Override
	public boolean func_213637_dY() {
		return true;
	}
	
	
	
	@Override
	protected void func_184651_r() {
		// These goals are added after the superclass's goals, and lower numbers run first. The two
		// spawning goals share priority 7. Passing PillagerEntity to HurtByTargetGoal stops the
		// general from retaliating against pillagers.
		super.func_184651_r();
	      this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
	      this.field_70714_bg.func_75776_a(1, new HurtByTargetGoal(this, PillagerEntity.class));
	      this.field_70714_bg.func_75776_a(4, new AvoidEntityGoal<>(this, IronGolemEntity.class, 8.0F, 0.5D, 0.9D));
	      this.field_70714_bg.func_75776_a(5, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false));
	      this.field_70714_bg.func_75776_a(5, new NearestAttackableTargetGoal<>(this, VillagerEntity.class, false));
	      this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 3.2D, false));
	      this.field_70714_bg.func_75776_a(7, new SupportGoal());
	      this.field_70714_bg.func_75776_a(7, new ReinforcementsGoal());
	      this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 0.6D));
	      this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
	      this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, LivingEntity.class, 8.0F));
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(SUPPORT_COOLDOWN, 100);
		this.field_70180_af.func_187214_a(REINFORCEMENTS_COOLDOWN, 100);
	}
	
	public int getSupportCooldown() {
        return this.field_70180_af.func_187225_a(SUPPORT_COOLDOWN);
     }

     public void setSupportCooldown(int amount) {
    	 this.field_70180_af.func_187227_b(SUPPORT_COOLDOWN, amount);
     }
     
     public int getReinforcementsCooldown() {
         return this.field_70180_af.func_187225_a(REINFORCEMENTS_COOLDOWN);
      }

      public void setReinforcementsCooldown(int amount) {
     	 this.field_70180_af.func_187227_b(REINFORCEMENTS_COOLDOWN, amount);
      }
	
	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
	}
	
	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		 compound.func_74768_a("SupportCooldown", this.getSupportCooldown());
		 compound.func_74768_a("ReinforcementsCooldown", this.getReinforcementsCooldown());
	}
	
	@Override
	public void func_70037_a(CompoundNBT compound) {
		// Missing tags read as 0, so a freshly loaded general can use both goals after one server
		// update.
		super.func_70037_a(compound);
		this.setSupportCooldown(compound.func_74762_e("SupportCooldown"));
		this.setReinforcementsCooldown(compound.func_74762_e("ReinforcementsCooldown"));
	}
	
	protected SoundEvent func_184639_G() {
		return SoundEvents.field_219686_is;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_219688_iu;
	}
	
	protected SoundEvent func_184601_bQ(DamageSource damageSource) {
		return SoundEvents.field_219689_iv;
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// There is no floor, so a cooldown keeps falling for as long as the other conditions of
		// its goal fail.
		if (!this.field_70170_p.field_72995_K) {
			this.setSupportCooldown(this.getSupportCooldown() - 1);
			this.setReinforcementsCooldown(this.getReinforcementsCooldown() - 1);
		}
	}
	
	
	/**
	 * Places an EntitySupportColumn one block above the general's block and then waits 1200
	 * updates.
	 */
	class SupportGoal extends Goal{
		
		private SupportGoal() {
		}

		public boolean func_75250_a() {
			return EntityIllagerGeneral.this.func_213663_ek() != null && EntityIllagerGeneral.this.getSupportCooldown() < 0;
		}

		@Override
		public void func_75246_d() {
			super.func_75246_d();
			// If any of the server or world checks fail, the cooldown is not reset and the goal
			// stays eligible.
			if (!EntityIllagerGeneral.this.field_70170_p.field_72995_K && EntityIllagerGeneral.this.field_70170_p.func_73046_m() != null) {
				RegistryKey<World> registrykey = EntityIllagerGeneral.this.field_70170_p.func_234923_W_();
				if (registrykey != null && EntityIllagerGeneral.this.field_70170_p.func_73046_m().func_240793_aU_().func_230418_z_().func_236222_c_() && EntityIllagerGeneral.this.field_70170_p.func_73046_m().func_71218_a(registrykey).func_217483_b_(EntityIllagerGeneral.this.func_233580_cy_())) {
					// Floors to whole blocks and centres on x and z, one block up. For example,
					// x 10.7 becomes 10.5 and x -0.3 becomes -0.5.
					EntitySupportColumn supportcolumn = new EntitySupportColumn(EntityIllagerGeneral.this.field_70170_p, MathHelper.func_76128_c(EntityIllagerGeneral.this.func_226277_ct_()) + 0.5, MathHelper.func_76128_c(EntityIllagerGeneral.this.func_226278_cu_()) + 1, MathHelper.func_76128_c(EntityIllagerGeneral.this.func_226281_cx_()) + 0.5, 600);
					EntityIllagerGeneral.this.field_70170_p.func_217376_c(supportcolumn);
					EntityIllagerGeneral.this.setSupportCooldown(1200);
				}
			}
		}
	}
	
	/**
	 * Spawns pillagers near the general to fight its current target, then waits 400 updates.
	 */
	class ReinforcementsGoal extends Goal {
		
		private ReinforcementsGoal() {
		}

		@Override
		public boolean func_75250_a() {
			// The world is cast to ServerWorld without a check, so this relies on goals being
			// evaluated on the server. The raid lookup is made at the general's block with 18432.
			FortRaidManager fortRaidManager = FortRaidManager.forWorld((ServerWorld) EntityIllagerGeneral.this.field_70170_p);
			FortRaid fortRaid = fortRaidManager.findRaid(EntityIllagerGeneral.this.func_233580_cy_(),
					18432);
			boolean noActiveFortRaid = fortRaid == null || !fortRaid.isActive();
			return noActiveFortRaid && EntityIllagerGeneral.this.func_213663_ek() == null && EntityIllagerGeneral.this.getReinforcementsCooldown() < 0
					&& EntityIllagerGeneral.this.func_70638_az() != null;
		}
		
		@Override
		public void func_75246_d() {
			super.func_75246_d();
			if (!EntityIllagerGeneral.this.field_70170_p.field_72995_K) {
				// The spot is chosen relative to the centre of the general's own block. A null
				// result returns before the cooldown is set, so another attempt can follow soon.
				Vector3d vector3d = Vector3d.func_237489_a_(EntityIllagerGeneral.this.func_233580_cy_());
				Vector3d spawnPos = RandomPositionGenerator.func_203155_a(EntityIllagerGeneral.this, 8, 7, vector3d, (double)((float)Math.PI / 10F));
				if (spawnPos == null) {
					return;
				}
				// nextInt(10) is drawn once, so 0 to 9 pillagers spawn, each count as likely. The
				// cooldown is set either way.
				for (int i = 0, count = EntityIllagerGeneral.this.field_70170_p.field_73012_v.nextInt(10); i < count; i++) {
					PillagerEntity pillager = new PillagerEntity(EntityType.field_220350_aJ, EntityIllagerGeneral.this.field_70170_p);
					// Each pillager lands at the chosen spot plus a random 0 to 1 on x and z, so
					// the group spreads across one block.
					pillager.func_70107_b(spawnPos.field_72450_a + EntityIllagerGeneral.this.field_70170_p.field_73012_v.nextDouble(),
							spawnPos.field_72448_b, spawnPos.field_72449_c + EntityIllagerGeneral.this.field_70170_p.field_73012_v.nextDouble());
					// Spawn setup uses SpawnReason.MOB_SUMMONED and the difficulty at the
					// general's position.
					pillager.func_213386_a(EntityIllagerGeneral.this.field_70170_p.func_73046_m()
							.func_71218_a(World.field_234918_g_), EntityIllagerGeneral.this.field_70170_p.func_175649_E(EntityIllagerGeneral.this.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
							null, null);
					// Each spawned pillager takes the general's current target straight away.
					pillager.func_70624_b(EntityIllagerGeneral.this.func_70638_az());
					EntityIllagerGeneral.this.field_70170_p.func_217376_c(pillager);
				}
				EntityIllagerGeneral.this.setReinforcementsCooldown(400);
			}
		}
	}
	
	protected ResourceLocation func_184647_J() {
		return IllagerPlusLootTable.ILLAGER_GENERAL;
	}
	
}
