package com.alsatec.illagers_plus.objects.entity;

import com.alsatec.illagers_plus.init.EntityInit;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Raised by the illager general during a raid: stands for its ticks, then removes itself.
 */
public class EntitySupportColumn extends Entity {
	/** Counted down on the server; the column is removed on the tick it reaches 0. */
	private int lifeTick;

	/**
	 * lifeTick starts at 0 here, so without saved data the column goes on its first server tick.
	 */
	public EntitySupportColumn(EntityType<? extends EntitySupportColumn> type, World worldIn) {
		super(type, worldIn);
	}

	public EntitySupportColumn(World worldIn, double x, double y, double z, int lifeTick) {
		this(EntityInit.SUPPORT_COLUMN, worldIn);
		this.lifeTick = lifeTick;
		this.func_70107_b(x, y, z);
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Only the server removes the column; with lifeTick 20 it goes on the 20th tick, and with
		// a start of 1 or below on the first.
		if (!this.field_70170_p.field_72995_K && --this.lifeTick <= 0) {
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70037_a(CompoundNBT compound) {
		// A missing key reads as 0, so the column goes on the next tick.
		this.lifeTick = compound.func_74762_e("LifeTick");
	}

	@Override
	protected void func_213281_b(CompoundNBT compound) {
		compound.func_74768_a("LifeTick", this.lifeTick);
	}

	@Override
	public IPacket<?> func_213297_N() {
		// Forge's spawning packet, used so clients can create this mod-registered entity.
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
