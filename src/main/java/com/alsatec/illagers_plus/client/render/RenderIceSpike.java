/*
 * Draws an ice spike on the client with the falling ice texture, rotated and flipped, and moved
 * upward as its growth s rises, with nothing drawn while the animation progress f is zero.
 */
package com.alsatec.illagers_plus.client.render;

import com.alsatec.illagers_plus.client.model.ModelIceSpike;
import com.alsatec.illagers_plus.objects.entity.EntityIceSpike;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public class RenderIceSpike extends EntityRenderer<EntityIceSpike> {
    /**
     * The spike reuses the falling ice texture file instead of a texture of its own.
     */
    private static final ResourceLocation FALLING_ICE = new ResourceLocation("illagers_plus", "textures/entity/falling_ice.png");
    /**
     * Shared by every spike, so the pose set before each draw below must come first.
     */
    private final ModelIceSpike<EntityIceSpike> model = new ModelIceSpike<>();

    public RenderIceSpike(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @SuppressWarnings("deprecation")
	public void func_225623_a_(EntityIceSpike entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
       float f = entityIn.getAnimationProgress(partialTicks);
       float s = entityIn.getGrowingPercentage(partialTicks);
       if (f != 0.0F) {
          float f1 = 2.0F;
          if (f > 0.9F) {
             f1 = (float)((double)f1 * ((1.0D - (double)f) / (double)0.1F));
          }

          matrixStackIn.func_227860_a_();
          matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(90.0F - entityIn.field_70177_z));
          matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(180.0F));
          // Unlike falling ice, this scale is fixed at 2 and does not depend on f or s; growth
          // drives the next translation instead, whose y term -4 + 3 * s runs from -4 at s = 0
          // through -2.5 at s = 0.5 to -1 at s = 1.
          matrixStackIn.func_227862_a_(-2.0F, -2.0F, 2.0F);
          // shake sideways while the spike is still growing
          matrixStackIn.func_227861_a_(0.0D + (s < 1.0F ? entityIn.field_70170_p.field_73012_v.nextDouble() / 50.0D : 0.0D), -4.0F + 3.0F * s, 0.0D + (s < 1.0F ? entityIn.field_70170_p.field_73012_v.nextDouble() / 50.0D : 0.0D));
          // This scale comes after the offset, so it enlarges the model without moving where the
          // offset placed it.
          matrixStackIn.func_227862_a_(1.5F, 1.5F, 1.5F);
          this.model.func_225597_a_(entityIn, f, 0.0F, 0.0F, entityIn.field_70125_A, entityIn.field_70177_z);
          IVertexBuilder ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(FALLING_ICE));
          this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
          matrixStackIn.func_227865_b_();
          // Reached only when f is nonzero, so a zero-progress spike draws nothing from the parent
          // renderer either.
          super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
       }
    }

    /**
     * Returns the location of an entity's texture.
     */
    public ResourceLocation func_110775_a(EntityIceSpike entity) {
       return FALLING_ICE;
    }
}
