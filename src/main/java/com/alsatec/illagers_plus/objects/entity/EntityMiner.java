/*
 * Defines an illager that attacks players, villagers and iron golems, flees TNT through its own
 * AvoidAnyEntityGoal, and spawns with one of six main-hand items picked by a weighted roll. While
 * it still holds Items.field_221649_bM, the default of that roll, func_70636_d may place a
 * TNTEntity at its position when a player is near and then empties its hand. AvoidAnyEntityGoal
 * chooses its target and flee path in func_75250_a, starts that path in func_75249_e, adjusts
 * speed by distance in func_75246_d and clears the target in func_75251_c.
 */
package com.alsatec.illagers_plus.objects.entity;

import com.alsatec.illagers_plus.utils.INeedIllagerBoost;
import com.alsatec.illagers_plus.utils.IllagerPlusLootTable;
import com.alsatec.illagers_plus.utils.ModEntityUtils;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class EntityMiner extends EntityAbstractIllagerPlus implements INeedIllagerBoost {

	public EntityMiner(EntityType<? extends EntityMiner> type, World worldIn) {
		super(type, worldIn);
		this.field_70728_aV = 7;
	}

	@Override
	protected void func_184651_r() {
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new HurtByTargetGoal(this, VindicatorEntity.class));
		// Shares priority 1 with HurtByTargetGoal and flees any TNTEntity within 16, at 1.0 when
		// close and at 0.7 further away.
		this.field_70714_bg.func_75776_a(1,
				new EntityMiner.AvoidAnyEntityGoal<>(this, TNTEntity.class, 16.0F, 1.0D, 0.7D));
		this.field_70714_bg.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		this.field_70714_bg.func_75776_a(3, new NearestAttackableTargetGoal<>(this, VillagerEntity.class, true));
		this.field_70714_bg.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
		this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2D, false));
		this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 0.6D));
		this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
		this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, LivingEntity.class, 8.0F));
	}

	public static AttributeModifierMap attributes() {
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233821_d_, 0.3D).func_233815_a_(Attributes.field_233819_b_, 10.0D).func_233815_a_(Attributes.field_233818_a_, 20.0D).func_233815_a_(Attributes.field_233823_f_, 2.6D).func_233813_a_();
	}

	@Override
	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason,
			@Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		// The roll of 0–99 picks the item: 0–29 gives field_151039_o (30%), 30–53 field_151050_s
		// (24%), 54–71 field_151035_b (18%), 72–83 field_151005_D (12%), 84–88 field_151046_w
		// (5%), and 89–99 keep Items.field_221649_bM (11%).
		int randNumb = this.field_70146_Z.nextInt(100);
		Item pick = Items.field_221649_bM;
		if (randNumb < 30) {
			pick = Items.field_151039_o;
		} else if (randNumb < 54) {
			pick = Items.field_151050_s;
		} else if (randNumb < 72) {
			pick = Items.field_151035_b;
		} else if (randNumb < 84) {
			pick = Items.field_151005_D;
		} else if (randNumb < 89) {
			pick = Items.field_151046_w;
		}
		// The item is set before the parent's spawn setup runs, the reverse of EntityIllagerKing's
		// order.
		this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(pick));
		return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// Only a miner still holding Items.field_221649_bM can do this, and only on the server. The
		// hand is emptied afterwards, so the check fails from then on and this happens at most once
		// per miner.
		if (!this.field_70170_p.field_72995_K && this.func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b() == Items.field_221649_bM) {
			PlayerEntity player = this.field_70170_p.func_217362_a(this, 8.0D);
			// Even with a player found, the chance is one value out of 100 on each call
			// (nextInt(100) == 1), so on average about 100 calls pass before it triggers.
			if (player != null && !player.func_184812_l_() && !player.func_175149_v()
					&& this.field_70146_Z.nextInt(100) == 1) {
				// The TNT is placed at the miner's own position with 80 passed to func_184534_a,
				// and the sound plays at the miner's block position with a null player.
				TNTEntity tnt = new TNTEntity(EntityType.field_200735_aa, this.field_70170_p);
				tnt.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
				tnt.func_184534_a(80);
				this.field_70170_p.func_217376_c(tnt);
				this.func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
				this.field_70170_p.func_184133_a((PlayerEntity) null, this.func_233580_cy_(), SoundEvents.field_187571_bR,
						SoundCategory.MASTER, 1.0F, 1.0F);
			}
		}
	}

	@Override
	protected ResourceLocation func_184647_J() {
		return IllagerPlusLootTable.MINER;
	}

	@Override
	public boolean func_184191_r(Entity entityIn) {
		if (super.func_184191_r(entityIn))
			return true;
		// Same rule as EntityIllagerKing: beyond the parent's answer, only a creature with
		// attribute field_223225_d_ counts, and only when both sides have no team.
		if (entityIn instanceof LivingEntity
				&& ((LivingEntity) entityIn).func_70668_bt() == CreatureAttribute.field_223225_d_)
			return (this.func_96124_cp() == null && entityIn.func_96124_cp() == null);
		return false;
	}

	@Override
	protected SoundEvent func_184639_G() {
		return SoundEvents.field_191268_hm;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_191269_hn;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_191270_ho;
	}

	/**
	 * This flee goal accepts any Entity subclass, which lets it target TNTEntity. It picks a flee
	 * point when it is checked for starting, then follows that path while adjusting its speed to
	 * the threat's distance.
	 */
	public class AvoidAnyEntityGoal<T extends Entity> extends Goal {
		EntityMiner entity;
		protected T avoidEntity;
		Class<T> avoidableTarget;
		float distanceToAvoid;
		double nearSpeed;
		double farSpeed;
		protected Path path;
		protected PathNavigator navigation;

		public AvoidAnyEntityGoal(EntityMiner entity, Class<T> entityToAvoid, float distance, double nearSpeed,
				double farSpeed) {
			this.entity = entity;
			this.avoidableTarget = entityToAvoid;
			this.distanceToAvoid = distance;
			this.nearSpeed = nearSpeed;
			this.farSpeed = farSpeed;
			this.navigation = entity.func_70661_as();
			// Claims the MOVE flag, so it does not run alongside other goals that also claim MOVE.
			this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
		}

		@Override
		public void func_75246_d() {
			// 49 is 7 × 7: within that range the miner moves at nearSpeed, otherwise at farSpeed.
			// func_75249_e starts at nearSpeed either way.
			if (entity.func_70068_e(avoidEntity) < 49.0D) {
				entity.func_70661_as().func_75489_a(nearSpeed);
			} else {
				entity.func_70661_as().func_75489_a(farSpeed);
			}
		}

		public boolean func_75250_a() {
			// Searches a box built from the miner's bounds and distanceToAvoid, and passes
			// distanceToAvoid as the limit to getClosestSpecificEntity; a null result means there
			// is nothing to flee.
			AxisAlignedBB bb = this.entity.func_174813_aQ().func_186662_g(this.distanceToAvoid);
			List<Entity> entities = this.entity.field_70170_p.func_217357_a(this.avoidableTarget, bb);
			avoidEntity = (T) ModEntityUtils.getClosestSpecificEntity(entities, this.entity, this.distanceToAvoid);

			if (avoidEntity == null)
				return false;
			// Asks RandomPositionGenerator.func_75461_b for a spot, using 16, 7 and the threat's
			// position. A spot nearer the threat than the miner already is gets rejected, so the
			// chosen end point is never closer to it than the miner is now.
			Vector3d vec3d = RandomPositionGenerator.func_75461_b(this.entity, 16, 7,
					new Vector3d(avoidEntity.func_226277_ct_(), avoidEntity.func_226278_cu_(), avoidEntity.func_226281_cx_()));
			if (vec3d == null)
				return false;
			if (avoidEntity.func_70092_e(vec3d.field_72450_a, vec3d.field_72448_b,
					vec3d.field_72449_c) < avoidEntity.func_70068_e(this.entity))
				return false;

			path = navigation.func_225466_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 0);
			return path != null;
		}

		public boolean func_75253_b() {
			// Stays active until func_75500_f on the navigator returns true.
			return !navigation.func_75500_f();
		}

		public void func_75249_e() {
			navigation.func_75484_a(path, nearSpeed);
		}

		public void func_75251_c() {
			// Clearing the target makes the next func_75250_a call search again from scratch.
			avoidEntity = null;
		}
	}
}
