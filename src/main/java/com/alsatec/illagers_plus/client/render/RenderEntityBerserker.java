/*
 * Draws the berserker on the client with the stock illager model, one fixed texture and an extra
 * held-item layer.
 */
package com.alsatec.illagers_plus.client.render;

import com.alsatec.illagers_plus.objects.entity.EntityBerserker;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.IllagerRenderer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.IllagerModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RenderEntityBerserker extends IllagerRenderer<EntityBerserker> {
	
	/**
	 * Static and shared by every berserker; it resolves to textures/entity/berserker.png under the
	 * illagers_plus assets namespace.
	 */
	protected static final ResourceLocation mobTexture = new ResourceLocation("illagers_plus", "textures/entity/berserker.png");
	
	public RenderEntityBerserker(EntityRendererManager renderManagerIn) {
		// The 64 by 64 arguments are the texture size the model's UVs assume, so berserker.png
		// must match them; 0.5F is the shadow size.
		super(renderManagerIn, new IllagerModel(0.0F, 0.0F, 64, 64), 0.5F);
        this.func_177094_a(new HeldItemLayer<EntityBerserker, IllagerModel<EntityBerserker>>(this) {
            @SuppressWarnings("deprecation")
			public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, EntityBerserker entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                // The item is drawn only while the entity's func_213398_dR() returns true;
                // otherwise this layer draws nothing.
                if (entitylivingbaseIn.func_213398_dR()) {
                    super.func_225628_a_(matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
                }
            }
        });
    }
	
	@Override
	public ResourceLocation func_110775_a(EntityBerserker entity) {
		return mobTexture;
	}
}
