/*
 * Defines a support illager that avoids players and pulses effects on every living entity within
 * five blocks of its bounding box. A tick counter kept in synced entity data drives the pulses. It
 * is registered with a zero default during data setup and advanced once per tick. It is then read
 * modulo 200 for the effect pulse and modulo 10 for a sound-and-particle beat. Illager kin get
 * strength, villagers are slowed and players are weakened.
 */
package com.alsatec.illagers_plus.objects.entity;

import com.alsatec.illagers_plus.utils.INeedIllagerBoost;
import com.alsatec.illagers_plus.utils.IllagerPlusLootTable;

import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.PatrollerEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class EntityEnchanter extends EntityAbstractIllagerPlus implements INeedIllagerBoost{

	/**
	 * Per-entity beat counter held in the data manager so it is tracked with the entity; it starts
	 * at 0 when the entity is built.
	 */
	private static final DataParameter<Integer> BEAT_TICKS = EntityDataManager.func_187226_a(EntityEnchanter.class, DataSerializers.field_187192_b);

	public EntityEnchanter(EntityType<? extends EntityEnchanter> type, World worldIn) {
		super(type, worldIn);
	}

	protected  ResourceLocation func_184647_J() {
		return IllagerPlusLootTable.ENCHANTER;
	}
	
	/**
	 * Lower priority numbers run first: swimming comes before fleeing players within 2 blocks,
	 * then wandering and looking around. The two target entries make it strike back at attackers,
	 * except vindicators and Furantur.
	 */
	@Override
	protected void func_184651_r() {
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(7, new AvoidEntityGoal(this, PlayerEntity.class, 2.0F, 0.6D, 0.6D));
		this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 0.6D));
		this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
		this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, LivingEntity.class, 8.0F));
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, VindicatorEntity.class));
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, EntityFurantur.class));
	}
	
	protected SoundEvent func_184639_G() {
		return SoundEvents.field_193783_dc;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_219688_iu;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_193787_df;
	}
	public int getBeatTicks() {
        return this.field_70180_af.func_187225_a(BEAT_TICKS);
    }

    public void setBeatTicks(int tick) {
        this.field_70180_af.func_187227_b(BEAT_TICKS, tick);
    }
    
    /**
     * The parameter must be registered here with its default before getBeatTicks or setBeatTicks
     * is used, or the data manager has no entry to read or write.
     */
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(BEAT_TICKS, 0);
    }
    

	/**
	 * Runs its own logic each tick before the parent tick. The enchanter lies inside its own grown
	 * box and implements the boost interface, so it also strengthens itself.
	 */
	@Override
    public void func_70071_h_()
    {
		setBeatTicks(getBeatTicks() + 1);
		// Grows the bounding box by 5 blocks on every side, so the reach is measured from the box
		// edges, not the centre.
		List<LivingEntity> entities = this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_186662_g(5));
		// every 10 seconds we will actually buff our friends.
		if (getBeatTicks() % 200 == 0)
		{
			for(LivingEntity entityLiving: entities)
			{
				if (entityLiving instanceof PatrollerEntity || entityLiving instanceof INeedIllagerBoost) 
				{
					entityLiving.func_195064_c(new EffectInstance(Effects.field_76420_g, 100, 0));
					this.field_70170_p.func_184133_a((PlayerEntity)null, entityLiving.func_233580_cy_(), SoundEvents.field_191248_br, SoundCategory.HOSTILE, 0.2F, 1.0F);
				}
				if (entityLiving instanceof VillagerEntity) 
				{
					// Amplifier 2 means slowness III, lasting 50 ticks, two and a half seconds.
					entityLiving.func_195064_c(new EffectInstance(Effects.field_76421_d, 50, 2));
					this.field_70170_p.func_184133_a((PlayerEntity)null, entityLiving.func_233580_cy_(), SoundEvents.field_191248_br, SoundCategory.HOSTILE, 0.2F, 1.0F);
				}
				if (entityLiving instanceof PlayerEntity) 
				{
					// Amplifier 3 means weakness IV for 50 ticks.
					entityLiving.func_195064_c(new EffectInstance(Effects.field_76437_t, 50, 3));
					this.field_70170_p.func_184133_a((PlayerEntity)null, entityLiving.func_233580_cy_(), SoundEvents.field_191248_br, SoundCategory.HOSTILE, 0.2F, 1.0F);
				}
				
			}
		}
		// every half second we play a sound and display a particle
		if (getBeatTicks() % 10 == 0)
		{
			// On every 10th tick it plays a low sound at pitch 0.1 and adds one motionless
			// particle 2 blocks above its feet. At tick 200 this beat and the effect pulse fire
			// together.
			this.field_70170_p.func_184133_a((PlayerEntity)null, this.func_233580_cy_(), SoundEvents.field_187676_dE, SoundCategory.HOSTILE, 0.5F, 0.1F);
			this.field_70170_p.func_195594_a(ParticleTypes.field_197597_H, this.func_226277_ct_(), this.func_226278_cu_() + 2.0D, this.func_226281_cx_(), 0, 0, 0);
		}
		super.func_70071_h_();
    }
}
