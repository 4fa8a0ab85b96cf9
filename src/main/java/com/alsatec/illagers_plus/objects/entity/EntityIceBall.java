/*
 * A thrown ice projectile, used by the frostmancer's ice-ball spell. A hit on an entity deals
 * fixed damage. On the server, any impact then piles snow over a 5 by 5 patch of surface and turns
 * still source water within radius 3 into ice with a scheduled tick. It then sends status byte 3,
 * which the client handles in func_70103_a by showing a burst of particles.
 */
package com.alsatec.illagers_plus.objects.entity;

import com.alsatec.illagers_plus.init.EntityInit;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.SnowBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ItemParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityIceBall extends ProjectileItemEntity {
	public EntityIceBall(EntityType<? extends EntityIceBall> type, World worldIn) {
		super(type, worldIn);
	}

	/**
	 * Creates a ball owned by the thrower, so later damage from func_213868_a credits that owner
	 * through func_234616_v_.
	 */
	public EntityIceBall(World worldIn, LivingEntity throwerIn) {
		super(EntityInit.ICE_BALL, throwerIn, worldIn);
	}

	public EntityIceBall(World worldIn, double x, double y, double z) {
		super(EntityInit.ICE_BALL, x, y, z, worldIn);
	}

	protected Item func_213885_i() {
		return Items.field_151126_ay;
	}

	@OnlyIn(Dist.CLIENT)
	private IParticleData makeParticle() {
		ItemStack itemstack = this.func_184543_l();
		// With an empty item stack the burst falls back to a plain particle type; otherwise the
		// particles show the carried item.
		return itemstack.func_190926_b() ? ParticleTypes.field_197593_D
				: new ItemParticleData(ParticleTypes.field_197591_B, itemstack);
	}

	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id) {
		// Only status byte 3 is handled. The server sends it from func_70227_a right after an
		// impact.
		if (id == 3) {
			IParticleData iparticledata = this.makeParticle();

			for (int i = 0; i < 8; ++i) {
				this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_(), this.func_226278_cu_(),
						this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
			}
		}
	}

	protected void func_213868_a(EntityRayTraceResult result) {
		super.func_213868_a(result);
		Entity entity = result.func_216348_a();
		// Deals 7 damage to a BlazeEntity and 3 to anything else, with this ball as the direct
		// source.
		int i = entity instanceof BlazeEntity ? 7 : 3;
		entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), i);
	}

	protected void func_70227_a(RayTraceResult result) {
		super.func_70227_a(result);
		// World changes happen only on the server side, where field_72995_K is false. The client
		// learns of the impact only through status byte 3.
		if (!this.field_70170_p.field_72995_K) {
			
	         BlockPos blockpos = this.func_233580_cy_();
	         World worldIn = this.field_70170_p;
	         BlockPos.Mutable mutablePos = new BlockPos.Mutable();
	         mutablePos.func_189532_c(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

	         // Add snow layers around the impact point
	         for(int dx = -2; dx < 3; dx++) {
	        	 // dx and dz each run from -2 to 2, which covers 25 columns. Each y comes from the
	        	 // MOTION_BLOCKING_NO_LEAVES heightmap at the floored column.
	        	 for(int dz = -2; dz < 3; dz++) {
	        		 mutablePos.func_189532_c(this.func_226277_ct_() + dx, worldIn.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MathHelper.func_76128_c(this.func_226277_ct_()) + dx, MathHelper.func_76128_c(this.func_226281_cx_()) + dz), this.func_226281_cx_() + dz);
	        		 if (worldIn.func_180495_p(mutablePos).func_177230_c() == Blocks.field_150433_aE) {
	        			 // An existing layer block below 8 gains one layer; at 8 it is swapped for
	        			 // field_196604_cC.
	        			 if (worldIn.func_180495_p(mutablePos).func_177229_b(SnowBlock.field_176315_a) < 8)
	        				 worldIn.func_175656_a(mutablePos, Blocks.field_150433_aE.func_176223_P().func_206870_a(SnowBlock.field_176315_a, worldIn.func_180495_p(mutablePos).func_177229_b(SnowBlock.field_176315_a) + 1));
	        			 else worldIn.func_175656_a(mutablePos, Blocks.field_196604_cC.func_176223_P());
	        		 }
	        		 else if (worldIn.func_180495_p(mutablePos.func_177977_b()).func_177230_c() != Blocks.field_185778_de && !worldIn.func_180495_p(mutablePos.func_177977_b()).func_185904_a().func_76224_d()) {
	                      // A new layer is placed only on an air block, and only when the block
	                      // beneath is neither field_185778_de nor of a material for which
	                      // func_76224_d is true.
	                      if (worldIn.func_180495_p(mutablePos).func_177230_c() == Blocks.field_150350_a) {
	                         worldIn.func_175656_a(mutablePos, Blocks.field_150433_aE.func_176223_P());
	                      }
	        		 }
	        	 }
	         }

	         // Freeze still water sources nearby into frosted ice
	         BlockState blockstate = Blocks.field_185778_de.func_176223_P();
	         // f is always 3. The freeze box runs from -3,-1,-3 to +3,0,+3 around blockpos, and
	         // the func_218137_a check below trims it to radius 3.
	         float f = (float)Math.min(16, 3);
	         BlockPos.Mutable mutablePos1 = new BlockPos.Mutable();

	         // The box spans y -1 to 0 around the impact block. The func_218137_a test keeps only
	         // positions within distance 3 of the ball.
	         for(BlockPos blockpos1 : BlockPos.func_218278_a(blockpos.func_177963_a((double)(-f), -1.0D, (double)(-f)), blockpos.func_177963_a((double)f, 0.0D, (double)f))) {
	            if (blockpos1.func_218137_a(this.func_213303_ch(), (double)f)) {
	               mutablePos1.func_181079_c(blockpos1.func_177958_n(), blockpos1.func_177956_o() + 1, blockpos1.func_177952_p());
	               BlockState blockstate1 = worldIn.func_180495_p(mutablePos1);
	               // Only water whose level property is 0 and which has air directly above it can
	               // freeze. It must also pass the placement checks and must not be cancelled by
	               // the Forge place event.
	               if (blockstate1.isAir(worldIn, mutablePos1)) {
	                  BlockState blockstate2 = worldIn.func_180495_p(blockpos1);
	                  boolean flag = blockstate2.func_177230_c() == Blocks.field_150355_j && blockstate2.func_177229_b(FlowingFluidBlock.field_176367_b) == 0;
	                  if (blockstate2.func_185904_a() == Material.field_151586_h && flag && blockstate.func_196955_c(worldIn, blockpos1) && worldIn.func_226663_a_(blockstate, blockpos1, ISelectionContext.func_216377_a()) && !ForgeEventFactory.onBlockPlace(this, BlockSnapshot.create(worldIn.func_234923_W_(), worldIn, blockpos1), Direction.UP)) {
	                     worldIn.func_175656_a(blockpos1, blockstate);
	                     // Each frozen block gets a scheduled tick at a random delay drawn between
	                     // 60 and 120.
	                     worldIn.func_205220_G_().func_205360_a(blockpos1, Blocks.field_185778_de, MathHelper.func_76136_a(this.field_70170_p.field_73012_v, 60, 120));
	                  }
	               }
	            }
	         }
			// The status byte is sent before func_70106_y so clients show the burst at the impact
			// point.
			this.field_70170_p.func_72960_a(this, (byte) 3);
			this.func_70106_y();
		}
	}

	/**
	 * Returns the packet used to spawn the entity.
	 */
	public IPacket<?> func_213297_N() {
		// Uses the Forge spawn packet so that clients can create this mod entity type.
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
