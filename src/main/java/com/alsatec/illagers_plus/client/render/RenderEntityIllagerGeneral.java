/*
 * Draws the illager general on the client with its own ModelIllagerGeneral and one fixed texture,
 * with a shadow size of 0.5F.
 */
package com.alsatec.illagers_plus.client.render;

import com.alsatec.illagers_plus.client.model.ModelIllagerGeneral;
import com.alsatec.illagers_plus.objects.entity.EntityIllagerGeneral;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RenderEntityIllagerGeneral extends MobRenderer<EntityIllagerGeneral, ModelIllagerGeneral<EntityIllagerGeneral>> {

	/**
	 * Static, so all illager generals share this texture path under the illagers_plus namespace.
	 */
	protected static final ResourceLocation mobTexture = new ResourceLocation("illagers_plus", "textures/entity/illager_general.png");
	
	public RenderEntityIllagerGeneral(EntityRendererManager rendermanagerIn) {
		super(rendermanagerIn, new ModelIllagerGeneral<>(), 0.5F);
	}

	/**
	 * Ignores the entity argument and returns the same location for every instance.
	 */
	@Override
	public ResourceLocation func_110775_a(EntityIllagerGeneral entity) {
		return mobTexture;
	}
}
