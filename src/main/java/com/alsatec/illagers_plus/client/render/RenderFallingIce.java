/*
 * Draws falling ice on the client, scaling its model by the entity's animation progress f and
 * growth s for the partial tick, and drawing nothing while f is zero.
 */
package com.alsatec.illagers_plus.client.render;

import com.alsatec.illagers_plus.client.model.ModelFallingIce;
import com.alsatec.illagers_plus.objects.entity.EntityFallingIce;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public class RenderFallingIce extends EntityRenderer<EntityFallingIce> {
    private static final ResourceLocation FALLING_ICE = new ResourceLocation("illagers_plus", "textures/entity/falling_ice.png");
    /**
     * One model instance serves every falling ice entity, so its pose is set again before each
     * draw.
     */
    private final ModelFallingIce<EntityFallingIce> model = new ModelFallingIce<>();

    public RenderFallingIce(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @SuppressWarnings("deprecation")
	public void func_225623_a_(EntityFallingIce entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
    	float f = entityIn.getAnimationProgress(partialTicks);
    	float s = entityIn.getGrowingPercentage(partialTicks);
       if (f != 0.0F) {
          float f1 = 2.0F;
          // f1 stays 2 up to f = 0.9, then falls linearly: f = 0.95 gives 2 * 0.05 / 0.1 = 1, and
          // f = 1 gives 0.
          if (f > 0.9F) {
             f1 = (float)((double)f1 * ((1.0D - (double)f) / (double)0.1F));
          }

          matrixStackIn.func_227860_a_();
          matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(90.0F - entityIn.field_70177_z));
          // Negative x and y flip the model, and the size is f1 * s: f1 = 2 and s = 0.5 give (-1,
          // -1, 1), which the later 0.5 scale halves again.
          matrixStackIn.func_227862_a_(-f1 * s, -f1 * s, f1 * s);
          matrixStackIn.func_227861_a_(0.0D, -0.626F, 0.0D);
          matrixStackIn.func_227862_a_(0.5F, 0.5F, 0.5F);
          this.model.func_225597_a_(entityIn, f, 0.0F, 0.0F, entityIn.field_70125_A, entityIn.field_70177_z);
          IVertexBuilder ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(FALLING_ICE));
          this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
          matrixStackIn.func_227865_b_();
          // Reached only when f is nonzero, so zero progress draws neither the model nor anything
          // from the parent renderer.
          super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
       }
    }

    /**
     * Returns the location of an entity's texture.
     */
    public ResourceLocation func_110775_a(EntityFallingIce entity) {
       return FALLING_ICE;
    }
}
