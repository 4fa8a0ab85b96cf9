/*
 * Renders the black iron golem with ModelBlackIronGolem and its own texture. It adds a
 * side-to-side roll while the golem moves and shrinks it to 0.5375 scale. RenderFactory builds a
 * new renderer for each EntityRendererManager it is given.
 */
package com.alsatec.illagers_plus.client.render;

import com.alsatec.illagers_plus.client.model.ModelBlackIronGolem;
import com.alsatec.illagers_plus.objects.entity.EntityBlackIronGolem;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.IRenderFactory;

@OnlyIn(Dist.CLIENT)
public class RenderEntityBlackIronGolem extends MobRenderer<EntityBlackIronGolem, ModelBlackIronGolem> {
	private static final ResourceLocation IRON_GOLEM_TEXTURES = new ResourceLocation("illagers_plus",
			"textures/entity/black_iron_golem.png");

	public RenderEntityBlackIronGolem(EntityRendererManager renderManagerIn) {
		// 1.0F is the shadow size passed to MobRenderer.
		super(renderManagerIn, new ModelBlackIronGolem(), 1.0F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityBlackIronGolem entity) {
		return IRON_GOLEM_TEXTURES;
	}

	@Override
	protected void func_77043_a(EntityBlackIronGolem entityLiving, float ageInTicks, float rotationYaw,
			float partialTicks) {
		super.func_77043_a(entityLiving, ageInTicks, rotationYaw, partialTicks);
		// Skips the sway when field_70721_aZ is below 0.01, so a golem that is nearly still stays
		// upright.
		if (!((double) entityLiving.field_70721_aZ < 0.01D)) {
			float period = 13.0F;
			// Uses the same triangle wave as the model's triangleWave with period 13, offset by 6
			// and moved back by the part of the tick not yet reached. For example, pos 0 gives
			// scale 1, which is a roll of 6.5 degrees about z.
			float pos = entityLiving.field_184619_aG - entityLiving.field_70721_aZ * (1.0F - partialTicks) + 6.0F;
			float scale = (Math.abs(pos % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
			GlStateManager.rotatef(6.5F * scale, 0.0F, 0.0F, 1.0F);
		}
	}

	@Override
	protected void func_77041_b(EntityBlackIronGolem entitylivingbaseIn, float partialTickTime) {
		// Replaces the base pre-render step instead of calling it, and shrinks all three axes by
		// the same factor.
		GlStateManager.scalef(0.5375F, 0.5375F, 0.5375F);
	}

	public static class RenderFactory implements IRenderFactory<EntityBlackIronGolem> {
		@Override
		public EntityRenderer<? super EntityBlackIronGolem> createRenderFor(EntityRendererManager manager) {
			return new RenderEntityBlackIronGolem(manager);
		}
	}
}
