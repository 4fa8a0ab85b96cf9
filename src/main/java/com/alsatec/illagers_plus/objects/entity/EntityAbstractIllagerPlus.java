package com.alsatec.illagers_plus.objects.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.AbstractIllagerEntity;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

/**
 * The base of every illager of this mod. They join raids as illagers do, but get no bonus for the
 * wave they are in.
 */
public abstract class EntityAbstractIllagerPlus extends AbstractIllagerEntity {

	/**
	 * Only subclasses build it, each passing its own registered type.
	 */
	protected EntityAbstractIllagerPlus(EntityType<? extends EntityAbstractIllagerPlus> type, World worldIn) {
		super(type, worldIn);
	}

	@Override
	public void func_213660_a(int wave, boolean unused) {
	}

	@Override
	public SoundEvent func_213654_dW() {
		return SoundEvents.field_219687_it;
	}
}
