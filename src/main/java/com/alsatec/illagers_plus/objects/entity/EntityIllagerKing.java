/*
 * Defines a melee illager that targets players, villagers and iron golems, spawns holding an
 * enchanted Items.field_151056_x, and drops from the IllagerPlusLootTable.ILLAGER_KING loot table.
 * Its static attributes() map supplies the base stats, func_213386_a equips it after the parent's
 * spawn setup, and func_184191_r widens the parent's check to unteamed creatures of one creature
 * attribute.
 */
package com.alsatec.illagers_plus.objects.entity;

import com.alsatec.illagers_plus.utils.INeedIllagerBoost;
import com.alsatec.illagers_plus.utils.IllagerPlusLootTable;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class EntityIllagerKing extends EntityAbstractIllagerPlus implements INeedIllagerBoost {

	public EntityIllagerKing(EntityType<? extends EntityIllagerKing> type, World worldIn) {
		super(type, worldIn);
		this.field_70728_aV = 40;
	}
	
	@Override
	protected void func_184651_r() {
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new HurtByTargetGoal(this, VindicatorEntity.class));
		this.field_70714_bg.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		// Villager and iron golem targeting share priority 3.
		this.field_70714_bg.func_75776_a(3, new NearestAttackableTargetGoal<>(this, VillagerEntity.class, true));
		this.field_70714_bg.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
		this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 0.2D));
		this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
		this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, LivingEntity.class, 8.0F));
	}

	@Override
	protected ResourceLocation func_184647_J() {
		return IllagerPlusLootTable.ILLAGER_KING;
	}

	public static AttributeModifierMap attributes() {
		// Chains four attribute values onto the monster base map and builds it.
		// EntityMiner.attributes sets the same four keys to 0.3, 10, 20 and 2.6, against 0.35, 16,
		// 75 and 6 here.
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233821_d_, 0.35F).func_233815_a_(Attributes.field_233819_b_, 16.0D).func_233815_a_(Attributes.field_233818_a_, 75.0D).func_233815_a_(Attributes.field_233823_f_, 6.0D).func_233813_a_();
	}

	@Override
	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason,
			@Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		// The parent's setup runs first and the equipment steps after it, so func_180481_a
		// replaces any main-hand item the parent left. The parent's spawn data is returned
		// unchanged.
		ILivingEntityData spawnData = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
		this.func_180481_a(difficultyIn);
		this.func_180483_b(difficultyIn);
		return spawnData;
	}
	
	/**
	 * Builds a fresh stack on each call and passes it, with the entity's random source, 2 and
	 * false, to EnchantmentHelper.func_77504_a before putting it in the main hand.
	 */
	protected void func_180481_a(DifficultyInstance difficulty) {
		ItemStack prettyHeavyStack = new ItemStack(Items.field_151056_x);
		EnchantmentHelper.func_77504_a(this.field_70146_Z, prettyHeavyStack, 2, false);
		this.func_184201_a(EquipmentSlotType.MAINHAND, prettyHeavyStack);
	}

	@Override
	public boolean func_184191_r(Entity entityIn) {
		// A true result from the parent wins first. Otherwise only a LivingEntity whose
		// func_70668_bt is CreatureAttribute.field_223225_d_ can count, and only when neither it
		// nor this entity has a team from func_96124_cp; for example, such a creature on any team
		// gives false, as does every other entity.
		if (super.func_184191_r(entityIn))
			return true;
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

}
