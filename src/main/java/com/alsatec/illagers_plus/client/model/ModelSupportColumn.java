package com.alsatec.illagers_plus.client.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only model of a support column: a pillar two blocks high on a wider foot, standing up
 * from the entity's position. It has no moving parts.
 */
@OnlyIn(Dist.CLIENT)
public class ModelSupportColumn<T extends Entity> extends SegmentedModel<T> {
	private final ModelRenderer column;

	public ModelSupportColumn() {
		field_78090_t = 64;
		field_78089_u = 64;

		column = new ModelRenderer(this, 0, 0);
		// The foot is 12 wide and fills y 0 to 4. The pillar is 8 wide and fills y 4 to 32, which
		// is two blocks of 16 pixels.
		column.func_228301_a_(-6.0F, 0.0F, -6.0F, 12.0F, 4.0F, 12.0F, 0.0F);
		// The foot's 12 by 4 by 12 box takes 16 rows, so the pillar's texture starts at row 16.
		ModelRenderer pillar = new ModelRenderer(this, 0, 16);
		pillar.func_228301_a_(-4.0F, 4.0F, -4.0F, 8.0F, 28.0F, 8.0F, 0.0F);
		column.func_78792_a(pillar);
	}

	@Override
	public Iterable<ModelRenderer> func_225600_b_() {
		// The pillar is a child of the foot, so listing the foot draws both.
		return ImmutableList.of(column);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
