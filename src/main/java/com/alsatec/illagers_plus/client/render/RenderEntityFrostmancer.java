/*
 * Draws the frostmancer on the client with its own ModelFrostmancer and one fixed texture, with a
 * shadow size of 0.5F.
 */
package com.alsatec.illagers_plus.client.render;

import com.alsatec.illagers_plus.client.model.ModelFrostmancer;
import com.alsatec.illagers_plus.objects.entity.EntityFrostmancer;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RenderEntityFrostmancer extends MobRenderer<EntityFrostmancer, ModelFrostmancer<EntityFrostmancer>> {

	/**
	 * Static, so all frostmancers share this texture path under the illagers_plus namespace.
	 */
	protected static final ResourceLocation mobTexture = new ResourceLocation("illagers_plus", "textures/entity/frostmancer.png");

	public RenderEntityFrostmancer(EntityRendererManager rendermanagerIn) {
		super(rendermanagerIn, new ModelFrostmancer<>(), 0.5F);
	}
	
	/**
	 * Ignores the entity argument and returns the same location for every instance.
	 */
	@Override
	public ResourceLocation func_110775_a(EntityFrostmancer entity) {
		return mobTexture;
	}
}
