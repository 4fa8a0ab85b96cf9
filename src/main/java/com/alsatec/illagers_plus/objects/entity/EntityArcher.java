/*
 * Ranged illager: it spawns holding a bow, its goals pick a player, villager or iron golem as a
 * target, and the bow goal calls func_82196_d to shoot one arrow per attack. attributes supplies
 * the stats that IllagersPlus registers for EntityInit.ARCHER, and the remaining overrides choose
 * its arm pose and sounds. The bow is set only in the spawn method, and the bow goal needs a bow
 * in the main hand to run at all.
 */
package com.alsatec.illagers_plus.objects.entity;

import com.alsatec.illagers_plus.utils.INeedIllagerBoost;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.AbstractIllagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Illager that spawns holding a bow and shoots arrows at its target.
 */
public class EntityArcher extends EntityAbstractIllagerPlus implements IRangedAttackMob, INeedIllagerBoost {

	/**
	 * EntityInit builds archers through this constructor, passing it as the type's factory.
	 */
	public EntityArcher(EntityType<? extends EntityArcher> type, World worldIn) {
		super(type, worldIn);
	}

	/**
	 * Lower priority numbers win when goals compete: swimming first, then hitting back, then
	 * choosing a target, with players ahead of villagers and iron golems, which share priority 3.
	 */
	@Override
	protected void func_184651_r() {
		// The parent's raider goals are kept, and the goals below are added on top of them.
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		// A vindicator that hurts the archer is not taken as a target.
		this.field_70714_bg.func_75776_a(1, new HurtByTargetGoal(this, VindicatorEntity.class));
		this.field_70714_bg.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		this.field_70714_bg.func_75776_a(3, new NearestAttackableTargetGoal<>(this, VillagerEntity.class, true));
		this.field_70714_bg.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
		// Moves at normal speed, waits 20 ticks between shots and closes in to within 15 blocks
		// before shooting.
		this.field_70714_bg.func_75776_a(4, new RangedBowAttackGoal<>(this, 1.0D, 20, 15.0F));
		this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 0.6D));
		this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
		this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, LivingEntity.class, 8.0F));
	}

	/**
	 * Base stats, read once by IllagersPlus.setup: movement speed 0.3, follow range 32 blocks, 20
	 * health and 2 attack damage, set on top of the monster defaults.
	 */
	public static AttributeModifierMap attributes() {
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233821_d_, 0.3D).func_233815_a_(Attributes.field_233819_b_, 32.0D).func_233815_a_(Attributes.field_233818_a_, 20.0D).func_233815_a_(Attributes.field_233823_f_, 2.0D).func_233813_a_();
	}

	@Override
	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason,
			@Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		// The parent runs first and its result is returned unchanged; the bow and its enchantments
		// are added afterwards.
		ILivingEntityData spawnData = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
		this.func_180481_a(difficultyIn);
		// Must follow the equipment step, because it enchants the items already held, here the
		// bow.
		this.func_180483_b(difficultyIn);
		return spawnData;
	}

	/**
	 * Ignores the difficulty: every archer gets the same plain bow in its main hand.
	 */
	protected void func_180481_a(DifficultyInstance difficulty) {
		this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151031_f));
	}

	/**
	 * Shoots one arrow from the archer at the target, aimed a little above it as arrows drop.
	 */
	@Override
	public void func_82196_d(LivingEntity target, float distanceFactor) {
		// The game's helper makes the arrow for this shooter from an arrow stack, and
		// distanceFactor is passed through from the bow goal.
		AbstractArrowEntity arrow = ProjectileHelper.func_221272_a(this, new ItemStack(Items.field_151032_g), distanceFactor);
		double d0 = target.func_226277_ct_() - this.func_226277_ct_();
		// Aims at a third of the target's height above its feet, measured from the arrow's own
		// starting height.
		double d1 = target.func_226283_e_(0.3333333333333333D) - arrow.func_226278_cu_();
		double d2 = target.func_226281_cx_() - this.func_226281_cx_();
		// d3 is the horizontal distance, and a fifth of it is added to the rise to counter the
		// arrow's drop; a target 10 blocks away, for example, is aimed 2 blocks higher.
		double d3 = (double) MathHelper.func_76133_a(d0 * d0 + d2 * d2);
		// Speed is 1.6, and the spread is 14 minus 4 times the difficulty id: 14 on peaceful, 10
		// on easy, 6 on normal and 2 on hard.
		arrow.func_70186_c(d0, d1 + d3 * 0.2D, d2, 1.6F, (float) (14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4));
		// The arrow only takes part in the world once it is added here.
		this.field_70170_p.func_217376_c(arrow);
	}

	/**
	 * Client side only: the bow is raised while the archer is aggressive, which the bow goal sets
	 * during an attack, and the pose is neutral otherwise.
	 */
	@OnlyIn(Dist.CLIENT)
	public AbstractIllagerEntity.ArmPose func_193077_p() {
		return this.func_213398_dR() ? AbstractIllagerEntity.ArmPose.BOW_AND_ARROW : AbstractIllagerEntity.ArmPose.NEUTRAL;
	}

	/**
	 * The ambient, death and hurt sounds, in that order, all come from the game's own sound
	 * events.
	 */
	@Override
	protected SoundEvent func_184639_G() {
		return SoundEvents.field_219686_is;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_219688_iu;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_219689_iv;
	}
}
