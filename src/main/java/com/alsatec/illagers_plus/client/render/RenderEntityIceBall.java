package com.alsatec.illagers_plus.client.render;

import com.alsatec.illagers_plus.objects.entity.EntityIceBall;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only renderer drawing the ice ball as the sprite of its item, as a thrown snowball is
 * drawn.
 */
@OnlyIn(Dist.CLIENT)
public class RenderEntityIceBall extends SpriteRenderer<EntityIceBall> {

	public RenderEntityIceBall(EntityRendererManager renderManagerIn) {
		super(renderManagerIn, Minecraft.func_71410_x().func_175599_af());
	}
}
