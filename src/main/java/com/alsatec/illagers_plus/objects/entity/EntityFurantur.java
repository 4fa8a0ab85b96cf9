/*
 * Defines a melee illager that hunts players, villagers and iron golems and trades in potion
 * effects. Touching a non-creative player who has active effects copies that player's beneficial
 * effects onto this entity, then clears every effect the player had. On death, each effect it
 * holds is dropped as a lingering cloud near its body, so stolen buffs end up on the ground. Spawn
 * setup arms it the same way at any difficulty. It treats teamless illagers as allies.
 */
package com.alsatec.illagers_plus.objects.entity;

import com.alsatec.illagers_plus.utils.IllagerPlusLootTable;

import java.util.Iterator;

import javax.annotation.Nullable;

import net.minecraft.entity.AreaEffectCloudEntity;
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
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class EntityFurantur extends EntityAbstractIllagerPlus{

	public EntityFurantur(EntityType<? extends EntityFurantur> type, World worldIn) {
		super(type, worldIn);
	}

	/**
	 * Retaliation (except against vindicators) and player targeting come first. Villager and iron
	 * golem targets share priority 3. MeleeAttackGoal at speed 1.2, with long memory off, then
	 * carries out the attack.
	 */
	@Override
	protected void func_184651_r() {
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new HurtByTargetGoal(this, VindicatorEntity.class));
		this.field_70714_bg.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		this.field_70714_bg.func_75776_a(3, new NearestAttackableTargetGoal<>(this, VillagerEntity.class, true));
		this.field_70714_bg.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
		this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2D, false));
		this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 0.6D));
		this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
		this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, LivingEntity.class, 8.0F));
	}
	
	/**
	 * Builds on the monster base attributes: movement speed about 0.25, follow range 32 blocks, 20
	 * max health and 2 attack damage.
	 */
	public static AttributeModifierMap attributes() {
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233821_d_, 0.2499999940395355D).func_233815_a_(Attributes.field_233819_b_, 32.0D).func_233815_a_(Attributes.field_233818_a_, 20.0D).func_233815_a_(Attributes.field_233823_f_, 2.0D).func_233813_a_();
	}
	protected ResourceLocation func_184647_J() {
		return IllagerPlusLootTable.FURANTUR;
	}
	

	/**
	 * Calls the parent spawn setup first and returns its data, then equips and enchants. The equip
	 * step is overridden below and ignores the difficulty it is given.
	 */
	@Override
	@Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag)
    {
       spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    	
       this.func_180481_a(difficultyIn);
       this.func_180483_b(difficultyIn);
       return spawnDataIn;
    }
    
	/**
     * Puts this entity's weapon in its main hand
     */
    protected void func_180481_a(DifficultyInstance difficulty) {
    	this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151041_m));
    }
    
    /**
     * Two entities are allies if the parent check says so. Otherwise a living entity with the
     * illager creature attribute counts as an ally only when neither side is on a scoreboard team,
     * so a team on either side breaks that kinship.
     */
    @Override
    public boolean func_184191_r(Entity entityIn) {
       if (super.func_184191_r(entityIn)) {
          return true;
       } else if (entityIn instanceof LivingEntity && ((LivingEntity)entityIn).func_70668_bt() == CreatureAttribute.field_223225_d_) {
          return this.func_96124_cp() == null && entityIn.func_96124_cp() == null;
       } else {
          return false;
       }
    }
    
	/**
	 * Acts only on a non-null, non-creative player with at least one active effect. A player with
	 * no effects is left untouched.
	 */
	public void func_70100_b_(PlayerEntity entityIn) {
      if (entityIn != null) {
         if (!entityIn.func_70651_bq().isEmpty()) {
            if (!entityIn.func_184812_l_()) {
               // Adds only effects whose potion is beneficial to this entity. Harmful ones are
               // skipped here but are still removed from the player by the clear below.
               for(EffectInstance effect : entityIn.func_193076_bZ().values())
               {
            	   if (effect != null) {
            		   if (effect.func_188419_a().func_188408_i()) {
            			  this.func_195064_c(effect);
            		   }
            	   }
               }
               // Runs after the loop so the effect map is not changed while it is being iterated.
               entityIn.func_195061_cb();
            }
         }
      }
  }
	/**
	 * Spawns one cloud for each held effect before the parent death logic runs.
	 */
	@Override
	public void func_70645_a(DamageSource cause) {
		Iterator<EffectInstance> effectIterator = this.func_193076_bZ().values().iterator();
		while(effectIterator.hasNext())
		{
			EffectInstance effect = effectIterator.next();
			if (effect != null) {
				// The offsets come from nextInt(6) - 3, giving whole-block shifts from -3 to +2 on
				// X and Z. The height stays level with the body.
				AreaEffectCloudEntity effectCloud = new AreaEffectCloudEntity(this.field_70170_p, this.func_226277_ct_() + this.field_70146_Z.nextInt(6) - 3.0D, this.func_226278_cu_(), this.func_226281_cx_() + this.field_70146_Z.nextInt(6) - 3.0D);
				effectCloud.func_184483_a(2.1F);
				// Sets a negative per-tick radius change, equal to a value read from the cloud
				// divided by 100000, so the cloud shrinks slowly as it lingers.
				effectCloud.func_184487_c(-(effectCloud.func_184489_o() / 100000.0F));
				// Each cloud carries exactly one of the held effects.
				effectCloud.func_184496_a(effect);
				this.field_70170_p.func_217376_c(effectCloud);
			}
		}
		super.func_70645_a(cause);
	}
	
	protected SoundEvent func_184639_G() {
		return SoundEvents.field_191243_bm;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_191245_bo;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_191246_bp;
	}
	
}
