/*
 * Melee illager with the mod's attributes, goals and loot table. When it has no target, it looks
 * for a villager within 32 blocks. On each tick where mob griefing is allowed and it has a target,
 * it digs either the block next to it in its facing direction or, if that block is disallowed, the
 * one above. It equips a tool matched to the block's harvest tool, adds its dig speed to a
 * progress counter measured against hardness × 100, shows crack stages, and breaks the block when
 * the counter reaches the limit. Progress lives in three synced integers that are saved to NBT,
 * plus a diggingPos field that records which block the progress belongs to.
 */
package com.alsatec.illagers_plus.objects.entity;

import com.alsatec.illagers_plus.utils.BerserkerBlocks;
import com.alsatec.illagers_plus.utils.INeedIllagerBoost;
import com.alsatec.illagers_plus.utils.IllagerPlusLootTable;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityPredicate;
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
import net.minecraft.entity.monster.AbstractIllagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.ForgeEventFactory;

public class EntityBerserker extends EntityAbstractIllagerPlus implements INeedIllagerBoost {
	/**
	 * A predicate used to check if the Berserker
	 * found a villager
	 */
    private static final EntityPredicate CHECKING = (new EntityPredicate()).func_221013_a(32.0D).func_221011_b().func_221008_a().func_221009_d().func_221014_c();
    
    /**
     * DataParameter used to keep track of the breaking time
     */
    private static final DataParameter<Integer> breakingTime = EntityDataManager.<Integer>func_187226_a(EntityBerserker.class, DataSerializers.field_187192_b);
    /**
     * DataParameter used to keep track of the current block breaking time
     */
    private static final DataParameter<Integer> currentTimeBreak = EntityDataManager.<Integer>func_187226_a(EntityBerserker.class, DataSerializers.field_187192_b);
    /**
     * DataParameter used to keep track of the previous block breaking time
     */
    private static final DataParameter<Integer> previousTimeBreak = EntityDataManager.<Integer>func_187226_a(EntityBerserker.class, DataSerializers.field_187192_b);
    /**
     * The block the progress above belongs to; null while nothing is dug
     */
    private BlockPos diggingPos;
    
    public EntityBerserker(EntityType<? extends EntityBerserker> type, World worldIn) {
        super(type, worldIn);
    }

    protected void func_184651_r() {
        super.func_184651_r();
        // Lower numbers are tried first; the villager and iron golem target goals share priority
        // 3.
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new HurtByTargetGoal(this, new Class[] {EntityBerserker.class}));
        this.field_70714_bg.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false));
        this.field_70714_bg.func_75776_a(3, new NearestAttackableTargetGoal<>(this, VillagerEntity.class, false));
        this.field_70714_bg.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, false));
        this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2D, false));
        this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 0.6D));
        this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, LivingEntity.class, 8.0F));
    }

    public static AttributeModifierMap attributes() {
        return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233821_d_, 0.2499999940395355D).func_233815_a_(Attributes.field_233819_b_, 64.0D).func_233815_a_(Attributes.field_233818_a_, 25.0D).func_233815_a_(Attributes.field_233823_f_, 3.5D).func_233813_a_();
    }

    public int getBreakingTime()
    {
    	// Read from the data manager, so every getter and setter pair here acts on values shared
    	// with clients.
    	return this.field_70180_af.func_187225_a(breakingTime);
    }
    public void setBreakingTime(int value)
    {
    	this.field_70180_af.func_187227_b(breakingTime, value);
    }
    
    public int getCurrentTimeBreak()
    {
    	return this.field_70180_af.func_187225_a(currentTimeBreak);
    }
    public void setCurrentTimeBreak(int value)
    {
    	this.field_70180_af.func_187227_b(currentTimeBreak, value);
    }
    
    public int getPreviousTimeBreak()
    {
    	return this.field_70180_af.func_187225_a(previousTimeBreak);
    }
    public void setPreviousTimeBreak(int value)
    {
    	this.field_70180_af.func_187227_b(previousTimeBreak, value);
    }
    
    protected void func_70088_a() {
        super.func_70088_a();
        // Progress and the previous stage start at -1, so the first dig increment counts up from
        // -1 and the first stage computed always differs and gets sent.
        this.func_184212_Q().func_187214_a(breakingTime, 0);
        this.func_184212_Q().func_187214_a(currentTimeBreak, -1);
        this.func_184212_Q().func_187214_a(previousTimeBreak, -1);
     }
    
    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Each key written here is read back under the same name in func_70037_a; diggingPos is
        // not saved.
        compound.func_74768_a("breakTime", this.getBreakingTime());
        compound.func_74768_a("currentTimeBreak", this.getCurrentTimeBreak());
        compound.func_74768_a("previousTimeBreak", this.getPreviousTimeBreak());
     }

     /**
      * (abstract) Protected helper method to read subclass entity data from NBT.
      */
     public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.setBreakingTime(compound.func_74762_e("breakTime"));
        this.setCurrentTimeBreak(compound.func_74762_e("currentTimeBreak"));
        this.setPreviousTimeBreak(compound.func_74762_e("previousTimeBreak"));
     }
    
    @OnlyIn(Dist.CLIENT)
    public AbstractIllagerEntity.ArmPose func_193077_p() {
        if (this.func_213398_dR()) {
           return AbstractIllagerEntity.ArmPose.ATTACKING;
        } else {
           return this.func_213656_en() ? AbstractIllagerEntity.ArmPose.CELEBRATING : AbstractIllagerEntity.ArmPose.NEUTRAL;
        }
  }
    
    /**
     * Targets a nearby villager when idle and, if mob griefing is allowed,
     * breaks the block in front of it or the one above that.
     */
    public void func_70071_h_() {
    	// Only runs while there is no target. A villager found here becomes the target, which in
    	// turn enables the digging below.
    	if (this.func_70638_az() == null) {
    		LivingEntity target = this.field_70170_p.func_225318_b(VillagerEntity.class, CHECKING, this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.func_174813_aQ().func_186662_g(32.0D));
    		if (target != null) {
    	         this.func_70624_b(target);
    	    }
        }
        
        // All digging depends on mob griefing being allowed for this entity and on field_70729_aU
        // being clear.
        if (!this.field_70729_aU && ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)) {
        	boolean flag = false;
        	// blockPos is the neighbour of the entity's position in the direction returned by
        	// func_174811_aO, and the block above it is checked as the fallback.
        	BlockPos blockPos = this.func_233580_cy_().func_177972_a(this.func_174811_aO());
            BlockState blockState = this.field_70170_p.func_180495_p(blockPos);
            Block block = blockState.func_177230_c();
            BlockState blockStateAbove = this.field_70170_p.func_180495_p(blockPos.func_177984_a());
            Block blockAbove = blockStateAbove.func_177230_c();

            // The block dug this tick, by the rule below. When it is another one than before, the
            // old crack is cleared and the progress starts again from -1.
            BlockPos digPos = null;
            // Selection rule: use the front block unless it is disallowed; otherwise use the block
            // above unless that one is disallowed too; with no target, use neither.
            if (this.func_70638_az() != null) {
            	if (!BerserkerBlocks.disallowedBlocks.contains(block)) {
            		digPos = blockPos;
            	} else if (!BerserkerBlocks.disallowedBlocks.contains(blockAbove)) {
            		digPos = blockPos.func_177984_a();
            	}
            }
            // When the dug block changes or digging stops, the old crack is cleared with stage -1
            // and both counters return to -1. Without this, progress on one block would carry over
            // to the next.
            if (this.diggingPos != null && !this.diggingPos.equals(digPos)) {
            	this.field_70170_p.func_175715_c(this.func_145782_y(), this.diggingPos, -1);
            	this.setCurrentTimeBreak(-1);
            	this.setPreviousTimeBreak(-1);
            }
            this.diggingPos = digPos;

            // Plays a sound when progress is 4, 9, 14 and so on. Java's remainder for -1 is -1, so
            // a reset counter plays nothing, and values skipped by larger speed steps play nothing
            // either.
            if (this.getCurrentTimeBreak() % 5 == 4) {
    	         this.field_70170_p.func_184134_a(blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p(), blockState.func_215695_r().func_185846_f(), SoundCategory.BLOCKS, 1.0F, 0.75F, false);
    	      }
            
            if (!BerserkerBlocks.disallowedBlocks.contains(block)) {
            	if (this.func_70638_az() != null) {
            		// The held item follows the block's harvest tool, one item per tool type, with
            		// field_151040_l as the fallback. That same item is also what the entity
            		// spawns with.
            		if (block.getHarvestTool(blockState) == ToolType.AXE) {
            			this.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151036_c));
            		} else if (block.getHarvestTool(blockState) == ToolType.PICKAXE) {
            			this.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151035_b));
            		} else if (block.getHarvestTool(blockState) == ToolType.SHOVEL) {
            			this.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151037_a));
            		} else if (block.getHarvestTool(blockState) == ToolType.HOE) {
            			this.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151019_K));
            		} else {
            			this.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151040_l));
            		}
            		// A 1-in-20 chance each tick to swing, and only when not already swinging.
            		if (this.func_70681_au().nextInt(20) == 0 && !this.field_82175_bq) {
            			this.func_184609_a(this.func_184600_cs());
            		}
            		
            		// Hardness × 100, truncated. A hardness of 0.5 gives 50 and 1.5 gives 150.
            		int hardness = (int) (blockState.func_185887_b(this.field_70170_p, blockPos) * 100.0F);
            		this.setBreakingTime(hardness);

            		// Adds the held item's destroy speed for this block, truncated to an int. A
            		// speed of 2.0 adds 2 per tick, and any speed below 1.0 adds 0.
            		this.setCurrentTimeBreak(this.getCurrentTimeBreak() + (int)(1.0F * this.func_184614_ca().func_150997_a(blockState)));
            		
            		// Example: progress 75 against a breaking time of 150 gives 0.5. With a
            		// hardness of 0, the float division gives infinity and the stage becomes
            		// Integer.MAX_VALUE.
            		float progress = (float) this.getCurrentTimeBreak() / (float) this.getBreakingTime();
                    // Stage 0 to 9 for the crack overlay; a ratio of 0.5 gives stage 5.
                    int stage = (int) (progress * 10.0F);

                    // Comparing with the previous stage means the crack update is sent once per
                    // stage instead of every tick.
                    if (stage != this.getPreviousTimeBreak()) {
                    	this.field_70170_p.func_175715_c(this.func_145782_y(), blockPos, stage);
                        this.setPreviousTimeBreak(stage);
                    }
                    

                    // Example: with breakingTime 150 and a speed of 2, progress goes -1, 1, 3, and
                    // so on, reaching 151 on the 76th tick. The counters then reset to -1 and 0 so
                    // the next block starts fresh.
                    if (this.getCurrentTimeBreak() >= this.getBreakingTime()) {
                    	flag  = this.field_70170_p.func_225521_a_(blockPos, true, this) || flag;
                    	this.setCurrentTimeBreak(-1);
                    	this.setBreakingTime(0);
                    }
            	}
            } else if (!BerserkerBlocks.disallowedBlocks.contains(blockAbove)) {
            	if (this.func_70638_az() != null) {
            		if (blockAbove.getHarvestTool(blockStateAbove) == ToolType.AXE) {
            			this.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151036_c));
            		} else if (blockAbove.getHarvestTool(blockStateAbove) == ToolType.PICKAXE) {
            			this.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151035_b));
            		} else if (blockAbove.getHarvestTool(blockStateAbove) == ToolType.SHOVEL) {
            			this.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151037_a));
            		} else if (blockAbove.getHarvestTool(blockStateAbove) == ToolType.HOE) {
            			this.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151019_K));
            		} else {
            			this.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151040_l));
            		}
            		if (this.func_70681_au().nextInt(20) == 0 && !this.field_82175_bq) {
            			this.func_184609_a(this.func_184600_cs());
            		}
            		
            		// Hardness is read at the upper position, so breakingTime matches the block
            		// actually being dug.
            		int hardness = (int) (blockStateAbove.func_185887_b(this.field_70170_p, blockPos.func_177984_a()) * 100.0F);
            		this.setBreakingTime(hardness);

            		this.setCurrentTimeBreak(this.getCurrentTimeBreak() + (int)(1.0F * this.func_184614_ca().func_150997_a(blockStateAbove)));
            		
            		float progress = (float) this.getCurrentTimeBreak() / (float) this.getBreakingTime();
                    int stage = (int) (progress * 10.0F);

                    if (stage != this.getPreviousTimeBreak()) {
                    	// The crack is drawn on the upper block, the same position diggingPos
                    	// holds for this case.
                    	this.field_70170_p.func_175715_c(this.func_145782_y(), blockPos.func_177984_a(), stage);
                        this.setPreviousTimeBreak(stage);
                    }

                    if (this.getCurrentTimeBreak() >= this.getBreakingTime()) {
                    	flag  = this.field_70170_p.func_225521_a_(blockPos.func_177984_a(), true, this) || flag;
                    	this.setCurrentTimeBreak(-1);
                    	this.setBreakingTime(0);
                    }
            	}
            }
        }
        
        // The parent tick runs after digging, so target and held item changes from this tick are
        // already in place.
        super.func_70071_h_();
    }
    
    protected ResourceLocation func_184647_J() {
    	return IllagerPlusLootTable.BERSERKER;
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        ILivingEntityData spawnData = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        // Called after the parent's spawn setup, so the item set in func_180481_a is part of the
        // spawn result.
        this.func_180481_a(difficultyIn);
        func_180483_b(difficultyIn);
        return spawnData;
    }

    protected void func_180481_a(DifficultyInstance difficulty) 
    {
    	// This is the same item the digging code falls back to when a block has no harvest tool
    	// match.
    	this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l));
    }

    /**
     * Returns the sound this mob makes while it's alive.
     */
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_219686_is;
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_219689_iv;
     }

    /**
     * Returns the sound this mob makes on death.
     */
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_219688_iu;
    }
}
