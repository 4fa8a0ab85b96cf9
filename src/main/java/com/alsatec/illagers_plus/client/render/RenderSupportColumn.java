/*
 * Draws the support column on the client as its model with a fixed texture, with no rotation,
 * scaling or animation of its own, and then hands on to the parent renderer.
 */
package com.alsatec.illagers_plus.client.render;

import com.alsatec.illagers_plus.client.model.ModelSupportColumn;
import com.alsatec.illagers_plus.objects.entity.EntitySupportColumn;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;

public class RenderSupportColumn extends EntityRenderer<EntitySupportColumn>{

    private static final ResourceLocation SUPPORT_COLUMN = new ResourceLocation("illagers_plus", "textures/entity/support_column.png");
    /**
     * No pose is set on this model here, so it is drawn in whatever shape the model holds.
     */
    private final ModelSupportColumn<EntitySupportColumn> model = new ModelSupportColumn<>();
    
	public RenderSupportColumn(EntityRendererManager renderManagerIn) {
		super(renderManagerIn);
	}

	
	public void func_225623_a_(EntitySupportColumn entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
       matrixStackIn.func_227860_a_();
       IVertexBuilder ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(SUPPORT_COLUMN));
       // The four 1.0F values are a plain white tint at full opacity, so the texture's own colours
       // show unchanged.
       this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
       matrixStackIn.func_227865_b_();

       super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    /**
     * Returns the location of an entity's texture.
     */
    public ResourceLocation func_110775_a(EntitySupportColumn entity) {
       // Returns the same location for every column.
       return SUPPORT_COLUMN;
    }

}
