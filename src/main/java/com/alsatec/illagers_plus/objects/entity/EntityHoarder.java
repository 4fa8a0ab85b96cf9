/*
 * Defines an illager that collects dropped items into a private ten-slot ContainerHoarder and
 * gives them all back when it dies. MoveTowardsItemGoal scans a box around the entity and steers
 * toward the closest ItemEntity while isInventoryFull is false. The pickup itself runs through
 * func_175445_a, which merges the ground stack into the shared hoarderInventory. That same
 * inventory is written to and read from the "Inventory" list in NBT, and its emptiness is also the
 * answer of func_213397_c.
 */
package com.alsatec.illagers_plus.objects.entity;

import com.alsatec.illagers_plus.utils.ContainerHoarder;
import com.alsatec.illagers_plus.utils.INeedIllagerBoost;
import com.alsatec.illagers_plus.utils.ModEntityUtils;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityHoarder extends EntityAbstractIllagerPlus implements INeedIllagerBoost {
	/**
	 * Ten slots; every loop in this class reads its bound from the inventory, so changing this
	 * size needs no other edits.
	 */
	private final Inventory hoarderInventory = new ContainerHoarder(10);

	public EntityHoarder(EntityType<? extends EntityHoarder> type, World worldIn) {
		super(type, worldIn);
		this.func_98053_h(true);
	}
	
	@Override
	public boolean func_98052_bS() {
		return true;
	}

	@Override
	public boolean func_213397_c(double distanceToClosestPlayer) {
		// The distance is ignored; the answer is the same emptiness test as isEmpty, so it turns
		// false as soon as one item is held.
		return this.hoarderInventory.func_191420_l();
	}
	
	public int getSizeInventory() {
		return this.hoarderInventory.func_70302_i_();
	}
	
	public boolean isEmpty() {
		return this.hoarderInventory.func_191420_l();
	}

	@Override
	protected void func_184651_r() {
		super.func_184651_r();
		// Picking up items at 6 comes before avoiding players at 7 and wandering at 8.
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new HurtByTargetGoal(this, VindicatorEntity.class));
		this.field_70714_bg.func_75776_a(6, new MoveTowardsItemGoal(this));
		this.field_70714_bg.func_75776_a(7, new AvoidEntityGoal<>(this, PlayerEntity.class, 8.0F, 0.3D, 0.5D));
		this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 0.6D));
		this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
		this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, LivingEntity.class, 8.0F));
	}

	@Override
	protected boolean func_175448_a(ItemStack stack) {
		return false;
	}

	/** Never equips what it hoards, yet wants every item it touches: func_175445_a takes what fits. */
	@Override
	public boolean func_230293_i_(ItemStack stack) {
		return true;
	}

	/**
	 * After the parent's death logic, every slot is passed to func_70099_a before the inventory
	 * is cleared, so each stack is emitted once and nothing is left in the entity.
	 */
	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
		for (int i = 0; i < this.getSizeInventory(); i++) {
			ItemStack stack = this.hoarderInventory.func_70301_a(i);
			this.func_70099_a(stack, 1);
		}
		this.hoarderInventory.func_174888_l();
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
	}

	@Override
	protected void func_175445_a(ItemEntity itemEntity) {
		ItemStack itemstack = itemEntity.func_92059_d();
		Item item = itemstack.func_77973_b();
		Inventory inventory = getHoarderInventory();
		boolean hasRoom = false;
		// Pickup goes on only if some slot is empty or holds this same item below its max stack
		// size; for example, ten slots all holding other items end the method here and the item
		// stays on the ground.
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			ItemStack itemstack1 = inventory.func_70301_a(i);
			if (itemstack1.func_190926_b() || itemstack1.func_77973_b() == item
					&& itemstack1.func_190916_E() < itemstack1.func_77976_d()) {
				hasRoom = true;
				break;
			}
		}
		if (!hasRoom)
			return;
		// j is compared against 256: exactly 256 stops the pickup, and above 256 the excess is
		// passed on. For example, j = 300 calls func_223374_a with 44 and returns without taking
		// the ground item.
		int j = inventory.func_213901_a(item);
		if (j == 256)
			return;
		if (j > 256) {
			inventory.func_223374_a(item, j - 256);
			return;
		}
		// func_71001_a receives the full ground count before it is known how much will fit.
		this.func_71001_a(itemEntity, itemstack.func_190916_E());
		ItemStack itemstack2 = inventory.func_174894_a(itemstack);
		// func_174894_a hands back what did not fit. If nothing is left the item entity is
		// removed; otherwise the ground stack shrinks to that remainder, e.g. 20 offered and 15
		// taken leaves 5.
		if (itemstack2.func_190926_b()) {
			itemEntity.func_70106_y();
		} else {
			itemstack.func_190920_e(itemstack2.func_190916_E());
		}
	}

	/**
	 * Counts occupied slots, not free space: ten partial stacks still report full, although
	 * func_175445_a could still merge matching items into them.
	 */
	public boolean isInventoryFull() {
		int filledSlots = 0;
		for (int i = 0; i < this.hoarderInventory.func_70302_i_(); i++) {
			if (!this.hoarderInventory.func_70301_a(i).func_190926_b()) {
				filledSlots++;
			}
		}
		return filledSlots == this.hoarderInventory.func_70302_i_();
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		// Only non-empty stacks are written and no slot index is stored, so slot positions are not
		// preserved across save and load.
		ListNBT listnbt = new ListNBT();
		for (int i = 0; i < this.hoarderInventory.func_70302_i_(); i++) {
			ItemStack itemstack = this.hoarderInventory.func_70301_a(i);
			if (!itemstack.func_190926_b()) {
				listnbt.add(itemstack.func_77955_b(new CompoundNBT()));
			}
		}
		compound.func_218657_a("Inventory", listnbt);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		ListNBT listnbt = compound.func_150295_c("Inventory", 10);
		// Each saved stack is re-added through func_174894_a rather than placed back at a slot
		// index.
		for (int i = 0; i < listnbt.size(); i++) {
			ItemStack itemstack = ItemStack.func_199557_a(listnbt.func_150305_b(i));
			if (!itemstack.func_190926_b()) {
				this.hoarderInventory.func_174894_a(itemstack);
			}
		}
	}

	public Inventory getHoarderInventory() {
		return this.hoarderInventory;
	}

	protected SoundEvent func_184639_G() {
		return SoundEvents.field_191268_hm;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_191269_hn;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_191270_ho;
	}
	
	/**
	 * This goal is always eligible, since func_75250_a returns true. Each time func_75246_d runs
	 * it looks within 32 blocks horizontally and 7 vertically for ItemEntity instances.
	 */
	private class MoveTowardsItemGoal extends Goal {
		private final EntityHoarder hoarder;

		public MoveTowardsItemGoal(EntityHoarder entityHoarder) {
			this.hoarder = entityHoarder;
		}

		@Override
		public void func_75246_d() {
			AxisAlignedBB checkBB = new AxisAlignedBB(hoarder.func_226277_ct_() - 32.0D, hoarder.func_226278_cu_() - 7.0D,
					hoarder.func_226281_cx_() - 32.0D, hoarder.func_226277_ct_() + 32.0D, hoarder.func_226278_cu_() + 7.0D,
					hoarder.func_226281_cx_() + 32.0D);
			List<Entity> nearbyItems = hoarder.field_70170_p.func_217357_a(ItemEntity.class, checkBB);
			// Steering is skipped when no items are found or every slot is occupied; the closest
			// item is chosen with Float.MAX_VALUE as the limit, and its coordinates and speed 0.6
			// go to the navigator from func_70661_as.
			if (!nearbyItems.isEmpty() && !hoarder.isInventoryFull()) {
				Entity nearestItem = ModEntityUtils.getClosestSpecificEntity(nearbyItems, hoarder, Float.MAX_VALUE);
				hoarder.func_70661_as().func_75492_a(nearestItem.func_226277_ct_(), nearestItem.func_226278_cu_(),
						nearestItem.func_226281_cx_(), 0.6D);
			}
			super.func_75246_d();
		}

		@Override
		public boolean func_75250_a() {
			return true;
		}
	}
}
