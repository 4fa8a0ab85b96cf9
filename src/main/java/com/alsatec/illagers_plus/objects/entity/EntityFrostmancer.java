/*
 * Defines a spellcasting mob that chooses among four spell goals and runs the effect of one of
 * them from its own tick. The goal setup registers movement, avoidance, spell and targeting goals.
 * Each spell goal reads the current target from func_70638_az and, when it casts, spawns ice
 * entities or an EntityIceBall. The chilling-swallow goal's castSpell is empty. Instead, while
 * getSpellType reports CHILLING_SWALLOW, func_70071_h_ draws particles and pulls and hurts the
 * entities that TARGET_SELECTOR accepts.
 */
package com.alsatec.illagers_plus.objects.entity;

import com.alsatec.illagers_plus.utils.INeedIllagerBoost;
import com.alsatec.illagers_plus.utils.IllagerPlusLootTable;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.PatrollerEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.EvokerFangsEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.World;

public class EntityFrostmancer extends EntityAbstractIPSpellcaster implements INeedIllagerBoost {
	/**
	 * Filters the entities caught by the chilling-swallow pull. A player passes only when both
	 * func_184812_l_ and func_175149_v return false. Any other entity must pass func_70089_S and
	 * fail func_175149_v. It must also not be a patroller, this mod's falling ice, ice spike or
	 * support column, or evoker fangs, so the caster never drags its own summons or fellow
	 * raiders.
	 */
	private static final Predicate<Entity> TARGET_SELECTOR = (candidate) -> {
		if (candidate instanceof PlayerEntity)
		{
			return !((PlayerEntity)candidate).func_184812_l_() && !candidate.func_175149_v();
		}
		else
		{
			return candidate.func_70089_S() && !candidate.func_175149_v() && !(candidate instanceof PatrollerEntity) && !(candidate instanceof EntityFallingIce) && !(candidate instanceof EntityIceSpike) && !(candidate instanceof EvokerFangsEntity) && !(candidate instanceof EntitySupportColumn);
		}
	};

	public EntityFrostmancer(EntityType<? extends EntityAbstractIPSpellcaster> type, World worldIn) {
		super(type, worldIn);
		this.field_70728_aV = 15;
	}
	
	@Override
	protected void func_184651_r() {
		super.func_184651_r();
		// Lower numbers win when goals compete, so swimming comes first, then the ongoing cast,
		// then fleeing players within 8 blocks, and only then choosing a new spell.
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new CastingSpellGoal());
		this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal(this, PlayerEntity.class, 8.0F, 0.6D, 1.0D));
		this.field_70714_bg.func_75776_a(4, new SummonFallingIceGoal());
		this.field_70714_bg.func_75776_a(5, new ChillingSwallowGoal());
		// Chilling swallow, ice spike and ice ball share priority 5, so none of them blocks the
		// others by priority alone; each one's own interval and casting time decide which runs.
		this.field_70714_bg.func_75776_a(5, new IceSpikeGoal());
		this.field_70714_bg.func_75776_a(5, new IceBallGoal());
		this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 0.6D));
		this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
		this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, MobEntity.class, 8.0F));
		// Targeting: being hurt comes first, then players, then villagers and iron golems at equal
		// priority 3. The 300 passed to the player and villager goals is left as given.
		this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this, AbstractRaiderEntity.class)).func_220794_a());
		this.field_70715_bh.func_75776_a(2, (new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true).func_190882_b(300)));
		this.field_70715_bh.func_75776_a(3, (new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false).func_190882_b(300)));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, false));
	}

	public static AttributeModifierMap attributes() {
		// Builds on the base monster attribute map and sets three attributes to 0.35, 15 and 20
		// before building it.
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233821_d_, (double)0.35F).func_233815_a_(Attributes.field_233819_b_, 15.0D).func_233815_a_(Attributes.field_233818_a_, 20.0D).func_233813_a_();
	}
	
	public void func_70071_h_() {
		super.func_70071_h_();
		// Ambient particles appear only on the side where field_72995_K is true, and on average
		// once every 10 ticks, from nextInt(10) == 0.
		if (this.field_70170_p.field_72995_K && this.field_70146_Z.nextInt(10) == 0)
		{
			this.field_70170_p.func_195594_a(new BlockParticleData(ParticleTypes.field_197628_u, Blocks.field_196604_cC.func_176223_P()), this.func_226282_d_(0.5D), this.func_226279_cv_(), this.func_226287_g_(0.5D), 0.0D, 0.0D, 0.0D);
		}
		
		// This block runs on every tick for as long as the current spell type is CHILLING_SWALLOW.
		// It is the only place the spell takes effect, because ChillingSwallowGoal.castSpell does
		// nothing.
		if (this.getSpellType() == EntityAbstractIPSpellcaster.SpellType.CHILLING_SWALLOW)
		{
			for (int i = 0; i < 50; i++)
			{
				BlockPos pos = new BlockPos(this.func_226282_d_(32.0D), this.func_226279_cv_(), this.func_226287_g_(32.0D));
				// Each particle's horizontal speed is its offset from the caster divided by 24, so
				// particles drift inward. For example, a particle 12 blocks east moves at -0.5 on
				// x and sinks at 0.01.
				this.field_70170_p.func_195594_a(ParticleTypes.field_197602_M, (double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), (this.func_226277_ct_() - (double)pos.func_177958_n()) / 24.0D, -0.01D, (this.func_226281_cx_() - (double)pos.func_177952_p()) / 24.0D);
			}
			
			// Pull nearby entities towards the caster and chill them
			List<Entity> entities = this.field_70170_p.func_175647_a(Entity.class, this.func_174813_aQ().func_72314_b(24.0D, 3.0D, 24.0D), TARGET_SELECTOR);
			for (Entity entity : entities)
			{
				if (!(entity instanceof PatrollerEntity) && !(entity instanceof EntityFallingIce))
				{
					// Entities whose func_70068_e value to the caster is 3.0 or less get no pull,
					// which keeps those already at the caster from being pushed further.
					if (entity.func_70068_e(this) > 3.0D)
					{
						// The pull scales with distance: an entity 24 blocks west gets 24 / 128 =
						// 0.1875 on x, and the y component is always 0.
						entity.func_213293_j((this.func_226277_ct_() - entity.func_226277_ct_()) / 128.0D, 0.0D, (this.func_226281_cx_() - entity.func_226281_cx_()) / 128.0D);
					}
					if (entity instanceof LivingEntity)
					{
						// Only living entities take the 0.01 damage, and they take it on every
						// tick the spell lasts.
						entity.func_70097_a(DamageSource.field_76376_m, 0.01F);
					}
				}
			}
		}
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
	}

	protected ResourceLocation func_184647_J() {
		return IllagerPlusLootTable.FROSTMANCER;
	}

	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
	}

	public SoundEvent func_213654_dW() {
		return SoundEvents.field_219624_cV;
	}

	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
	}

	protected void func_70619_bc() {
		super.func_70619_bc();
	}
	
	class CastingSpellGoal extends CastingASpellGoal {
		private CastingSpellGoal() {
			super();
		}

		/**
		 * Keep ticking a continuous task that has already been started
		 */
		public void func_75246_d() {
			// While casting, keeps passing the target, if any, to func_70671_ap().func_75651_a,
			// using the rates from func_70646_bf and func_184649_cE.
			if (EntityFrostmancer.this.func_70638_az() != null) {
				EntityFrostmancer.this.func_70671_ap().func_75651_a(EntityFrostmancer.this.func_70638_az(), EntityFrostmancer.this.func_70646_bf(), EntityFrostmancer.this.func_184649_cE());
			}
		}
	}
	
	class ChillingSwallowGoal extends EntityAbstractIPSpellcaster.UseSpellGoal {
		private ChillingSwallowGoal() {
			super();
		}
		
		@Override
		protected int getCastingTime() 
		{
			// These values set how long this channelled spell lasts; its effect comes from
			// func_70071_h_ for as long as the spell type is active.
			return 120;
		}
		
		@Override
		protected int getCastWarmupTime() 
		{
			return 80;
		}

		@Override
		protected int getCastingInterval() {
			// Written as a sum, the interval comes to 340 ticks between chilling swallows.
			return 280 + 60;
		}

		@Override
		protected void castSpell() { }

		public void func_75246_d() {
			
			super.func_75246_d();
		}

		protected SoundEvent getSpellPrepareSound() {
			return SoundEvents.field_191247_bq;
		}
		

		protected EntityAbstractIPSpellcaster.SpellType getSpellType() {
			return EntityAbstractIPSpellcaster.SpellType.CHILLING_SWALLOW;
		}
	}

	class SummonFallingIceGoal extends EntityAbstractIPSpellcaster.UseSpellGoal {
		private SummonFallingIceGoal() {
			super();
		}

		protected int getCastingTime() {
			return 40;
		}

		protected int getCastingInterval() {
			return 100;
		}

		protected void castSpell() {
			// Uses the target without a null check, so the base spell goal is relied on to start
			// only when a target exists.
			LivingEntity livingentity = EntityFrostmancer.this.func_70638_az();
			double minY = Math.min(livingentity.func_226278_cu_(), EntityFrostmancer.this.func_226278_cu_());
			double maxY = Math.max(livingentity.func_226278_cu_(), EntityFrostmancer.this.func_226278_cu_()) + 1.0D;
			// The heading from caster to target is computed from the z and x differences. Each of
			// the 16 spawns moves further along it.
			float rotYaw = (float) MathHelper.func_181159_b(livingentity.func_226281_cx_() - EntityFrostmancer.this.func_226281_cx_(), livingentity.func_226277_ct_() - EntityFrostmancer.this.func_226277_ct_());
			for (int i = 0; i < 16; ++i) {
				// Spawn i lands 1.25 * (i + 1) blocks out, which puts the first at 1.25 and the
				// last at 20 blocks. Its delay equals i ticks, so the line of ice advances outward
				// over 15 ticks.
				double d1 = 1.25D * (double) (i + 1);
				int j = 1 * i;
				// Only maxY is used for the block position.
				this.spawnFallingIce(EntityFrostmancer.this.func_226277_ct_() + (double) MathHelper.func_76134_b(rotYaw) * d1, EntityFrostmancer.this.func_226281_cx_() + (double) MathHelper.func_76126_a(rotYaw) * d1, minY, maxY, rotYaw, j);
			}
		}

		/**
		 * The spawn height is taken from the block position at maxY: for example, maxY 64.3 gives
		 * block y 64, and the ice appears at y 66. The shape height read into d0 does not change
		 * the result.
		 */
		private void spawnFallingIce(double x, double z, double minY, double maxY, float rotYaw, int delayTicks) {
			BlockPos blockpos = new BlockPos(x, maxY, z);
			boolean flag = false;
			double d0 = 0.0D;
			BlockPos blockpos1 = blockpos.func_177984_a();
			EntityFrostmancer.this.field_70170_p.func_180495_p(blockpos1);

			if (!EntityFrostmancer.this.field_70170_p.func_175623_d(blockpos)) {
				BlockState blockstate = EntityFrostmancer.this.field_70170_p.func_180495_p(blockpos);
				VoxelShape voxelshape = blockstate.func_196952_d(EntityFrostmancer.this.field_70170_p, blockpos);
				if (!voxelshape.func_197766_b()) {
					d0 = voxelshape.func_197762_b(Direction.Axis.Y);
				}
			}

			flag = true;

			if (flag) {
				// The caster is passed as the owner of each falling ice entity, along with the
				// heading, the delay and 40.
				EntityFrostmancer.this.field_70170_p.func_217376_c(new EntityFallingIce(EntityFrostmancer.this.field_70170_p, x, (double) blockpos.func_177956_o() + 2, z, rotYaw, delayTicks, EntityFrostmancer.this, 40));
			}
		}

		protected SoundEvent getSpellPrepareSound() {
			return SoundEvents.field_191247_bq;
		}

		protected EntityAbstractIPSpellcaster.SpellType getSpellType() {
			return EntityAbstractIPSpellcaster.SpellType.SUMMON_FALLING_ICE_SPEAR;
		}
	}
	
	class IceSpikeGoal extends EntityAbstractIPSpellcaster.UseSpellGoal {
		private IceSpikeGoal() {
			super();
		}

		protected int getCastingTime() {
			return 40;
		}

		protected int getCastingInterval() {
			return 60;
		}

		protected void castSpell() {
			LivingEntity livingentity = EntityFrostmancer.this.func_70638_az();
			float rotYaw = (float) MathHelper.func_181159_b(livingentity.func_226281_cx_() - EntityFrostmancer.this.func_226281_cx_(), livingentity.func_226277_ct_() - EntityFrostmancer.this.func_226277_ct_());

			// The spike is placed right at the target's position rather than in a line from the
			// caster. The heading, the caster and the numbers 20, 20 and 60 are handed to
			// EntityIceSpike.
			EntityFrostmancer.this.field_70170_p.func_217376_c(new EntityIceSpike(EntityFrostmancer.this.field_70170_p, livingentity.func_226277_ct_(), livingentity.func_226278_cu_(), livingentity.func_226281_cx_(), rotYaw, 20, EntityFrostmancer.this, 20, 60));
		}

		protected SoundEvent getSpellPrepareSound() {
			return SoundEvents.field_191247_bq;
		}

		protected EntityAbstractIPSpellcaster.SpellType getSpellType() {
			return EntityAbstractIPSpellcaster.SpellType.ICE_CAP_ATTACK;
		}
	}

	class IceBallGoal extends EntityAbstractIPSpellcaster.UseSpellGoal {

		private IceBallGoal() {
			super();
		}

		protected int getCastingTime() {
			return 40;
		}
		
		protected int getCastingInterval() {
			return 60;
		}
		
		protected void castSpell() {
			LivingEntity livingentity = EntityFrostmancer.this.func_70638_az();
			// Unlike the other spells, this one checks for a missing target, and in that case no
			// ball and no sound are produced.
			if (livingentity != null) {
				EntityIceBall ball = new EntityIceBall(EntityFrostmancer.this.field_70170_p, EntityFrostmancer.this);
				// Aims one unit below the target's func_226280_cw_ height. d2 is measured from the
				// ball's starting y, which its constructor set from the caster.
				double d0 = livingentity.func_226280_cw_() - 1.0D;
				double d1 = livingentity.func_226277_ct_() - EntityFrostmancer.this.func_226277_ct_();
				double d2 = d0 - ball.func_226278_cu_();
				double d3 = livingentity.func_226281_cx_() - EntityFrostmancer.this.func_226281_cx_();
				// Lift added to the aim grows with horizontal distance. A target 10 blocks away
				// adds 10 * 0.2 = 2.0 to the vertical component, so the ball arcs.
				float f = MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F;
				ball.func_70186_c(d1, d2 + (double) f, d3, 1.6F, 12.0F);
				// Pitch is 0.4 divided by a random value between 0.8 and 1.2, which gives roughly
				// 0.33 to 0.5.
				EntityFrostmancer.this.func_184185_a(SoundEvents.field_187805_fE, 1.0F, 0.4F / (EntityFrostmancer.this.func_70681_au().nextFloat() * 0.4F + 0.8F));
				EntityFrostmancer.this.field_70170_p.func_217376_c(ball);
			}
		}

		protected SoundEvent getSpellPrepareSound() {
			return SoundEvents.field_191247_bq;
		}

		protected EntityAbstractIPSpellcaster.SpellType getSpellType() {
			return EntityAbstractIPSpellcaster.SpellType.ICE_THROW;
		}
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

	protected SoundEvent getSpellSound() {
		return SoundEvents.field_191244_bn;
	}
}
