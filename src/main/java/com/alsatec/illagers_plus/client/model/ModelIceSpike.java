package com.alsatec.illagers_plus.client.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only model of an ice spike: three stacked blocks of ice, each narrower than the one
 * below. It has no moving parts; RenderIceSpike turns it and raises it out of the ground.
 */
@OnlyIn(Dist.CLIENT)
public class ModelIceSpike<T extends Entity> extends SegmentedModel<T> {
	private final ModelRenderer spike;

	public ModelIceSpike() {
		field_78090_t = 64;
		field_78089_u = 64;

		// Built with y upwards: the renderer's half-turn about x and its negative y scale cancel.
		spike = new ModelRenderer(this, 0, 0);
		// The boxes stack up from y 0: 8 high, then 6 from y 8, then 6 from y 14, ending at y 20.
		// Each box is centred on x and z.
		spike.func_228301_a_(-4.0F, 0.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
		// The texture rows are 0, 16 and 28, because an 8-cube box takes 16 rows and a 6-cube box
		// takes 12.
		ModelRenderer middle = new ModelRenderer(this, 0, 16);
		middle.func_228301_a_(-3.0F, 8.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F);
		// Added as children, so turning the base turns the whole spike.
		spike.func_78792_a(middle);
		ModelRenderer tip = new ModelRenderer(this, 0, 28);
		tip.func_228301_a_(-1.5F, 14.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F);
		spike.func_78792_a(tip);
	}

	@Override
	public Iterable<ModelRenderer> func_225600_b_() {
		// Only the root is listed, and its children render through it.
		return ImmutableList.of(spike);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
