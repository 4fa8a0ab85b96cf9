package com.alsatec.illagers_plus.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.IllagerRenderer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.IllagerModel;
import net.minecraft.entity.monster.AbstractIllagerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.IRenderFactory;

/**
 * Client-only renderer shared by the illagers without one of their own: the illager model with a
 * held-item layer, and the texture named after the type, e.g. textures/entity/archer.png.
 */
@OnlyIn(Dist.CLIENT)
public class RenderEntityIllagerPlus<T extends AbstractIllagerEntity> extends IllagerRenderer<T> {

	/**
	 * Built once per renderer and used for every entity that renderer draws.
	 */
	protected final ResourceLocation mobTexture;

	public RenderEntityIllagerPlus(EntityRendererManager renderManagerIn, String name) {
		// Model texture size is 64 by 64 and the shadow radius is 0.5, as for the berserker.
		super(renderManagerIn, new IllagerModel<>(0.0F, 0.0F, 64, 64), 0.5F);
		// Draws what the illager holds in its hand, such as the archer's bow.
		this.func_177094_a(new HeldItemLayer<>(this));
		// The name given in IllagersPlus.clientSetup must match a file textures/entity/<name>.png
		// in the mod's assets.
		this.mobTexture = new ResourceLocation("illagers_plus", "textures/entity/" + name + ".png");
	}

	/**
	 * The factory for RenderingRegistry. Made here, in client code, so that the mod class names no
	 * renderer and still loads on a dedicated server.
	 */
	public static <T extends AbstractIllagerEntity> IRenderFactory<T> factory(String name) {
		// Each call makes a new renderer with the same texture name.
		return manager -> new RenderEntityIllagerPlus<>(manager, name);
	}

	@Override
	public ResourceLocation func_110775_a(T entity) {
		return mobTexture;
	}
}
