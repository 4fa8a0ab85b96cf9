// Stand-in for Minecraft's ItemRenderer: draws an item stack as one flat square of its item texture.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ItemRenderer {
    /** Draws nothing for an empty stack; else a square half a block wide, centred on the current pose, facing +z. */
    public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transformType, int packedLight, int packedOverlay, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
        // The transform type is ignored here; Minecraft places and scales the item by it.
        if (stack.func_190926_b()) return;
        ResourceLocation item = stack.func_77973_b().getRegistryName();
        IVertexBuilder builder = buffer.getBuffer(RenderType.func_228640_c_(new ResourceLocation(item.func_110624_b(), "textures/item/" + item.func_110623_a() + ".png")));
        float[] normal = matrixStack.transform(0.0F, 0.0F, 1.0F, 0.0F);
        for (int n = 0; n < 4; n++) {
            float u = n == 1 || n == 2 ? 0.0F : 1.0F;
            float v = n < 2 ? 0.0F : 1.0F;
            float[] p = matrixStack.transform((u - 0.5F) / 2.0F, (0.5F - v) / 2.0F, 0.0F, 1.0F);
            builder.func_225588_a_(p[0], p[1], p[2], 1.0F, 1.0F, 1.0F, 1.0F, u, v, packedOverlay, packedLight, normal[0], normal[1], normal[2]);
        }
    }
}
