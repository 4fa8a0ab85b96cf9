package com.alsatec.illagers_plus.client.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only model of a falling ice shard: a block of ice with a point below it. It has no
 * moving parts; RenderFallingIce turns and scales it.
 */
@OnlyIn(Dist.CLIENT)
public class ModelFallingIce<T extends Entity> extends SegmentedModel<T> {
	private final ModelRenderer base;
	private final ModelRenderer point;

	public ModelFallingIce() {
		field_78090_t = 64;
		field_78089_u = 64;

		// Built with y downwards, like a mob model, so the point hangs below the block.
		base = new ModelRenderer(this, 0, 0);
		// From the pivot at y 18, the block spans y 10 to 18 and the point spans y 18 to 24.
		base.func_78793_a(0.0F, 18.0F, 0.0F);
		base.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);

		// An 8 by 8 by 8 box takes 32 by 16 texels, so the point's texture starts at row 16.
		point = new ModelRenderer(this, 0, 16);
		point.func_78793_a(0.0F, 18.0F, 0.0F);
		point.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F);
	}

	@Override
	public Iterable<ModelRenderer> func_225600_b_() {
		return ImmutableList.of(base, point);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
