// Stand-in for Minecraft's ModelRenderer: a model part holding boxes and child parts, turned about its rotation point, that emits the vertices of each box face.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.vector.Vector3f;

public class ModelRenderer {
    /** The corners of each face (bit 4: far x, bit 2: far y, bit 1: far z) and its normal: down, up, west, north, east, south. */
    private static final int[][] FACES = {{5, 1, 0, 4, 0, -1, 0}, {6, 2, 3, 7, 0, 1, 0}, {0, 1, 3, 2, -1, 0, 0}, {4, 0, 2, 6, 0, 0, -1}, {5, 4, 6, 7, 1, 0, 0}, {1, 5, 7, 3, 0, 0, 1}};
    private final float textureWidth;
    private final float textureHeight;
    private final int textureOffsetX;
    private final int textureOffsetY;
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78806_j = true;
    private final List<ModelBox> boxes = new ArrayList<>();
    private final List<ModelRenderer> children = new ArrayList<>();

    /** A part of the model, whose boxes take their texture from the given offset. */
    public ModelRenderer(Model model, int texOffX, int texOffY) {
        this.textureWidth = model.field_78090_t;
        this.textureHeight = model.field_78089_u;
        this.textureOffsetX = texOffX;
        this.textureOffsetY = texOffY;
    }

    /** Sets the rotation point, in sixteenths of a block. */
    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    /** Adds a box of the given corner and size, grown by delta on every side. */
    public ModelRenderer func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {
        boxes.add(new ModelBox(textureOffsetX, textureOffsetY, x, y, z, width, height, depth, delta));
        return this;
    }

    public void func_78792_a(ModelRenderer child) {
        children.add(child);
    }

    /** Draws the boxes, then the children, moved to the rotation point and turned by z, y and x. */
    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (!field_78806_j || boxes.isEmpty() && children.isEmpty()) return;
        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_(field_78800_c / 16.0F, field_78797_d / 16.0F, field_78798_e / 16.0F);
        matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_(field_78808_h));
        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229193_c_(field_78796_g));
        matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229193_c_(field_78795_f));
        for (ModelBox box : boxes) {
            for (int face = 0; face < 6; face++) {
                int[] f = FACES[face];
                float[] uv = box.uv[face];
                float[] normal = matrixStack.transform(f[4], f[5], f[6], 0.0F);
                float length = (float) Math.sqrt(normal[0] * normal[0] + normal[1] * normal[1] + normal[2] * normal[2]);
                for (int n = 0; n < 4; n++) {
                    int c = f[n];
                    float[] p = matrixStack.transform(box.corner((c & 4) != 0, 0) / 16.0F, box.corner((c & 2) != 0, 1) / 16.0F, box.corner((c & 1) != 0, 2) / 16.0F, 1.0F);
                    float u = n == 1 || n == 2 ? uv[0] : uv[2];
                    float v = n < 2 ? uv[1] : uv[3];
                    buffer.func_225588_a_(p[0], p[1], p[2], red, green, blue, alpha, u / textureWidth, v / textureHeight, packedOverlay, packedLight, normal[0] / length, normal[1] / length, normal[2] / length);
                }
            }
        }
        for (ModelRenderer child : children) {
            child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        matrixStack.func_227865_b_();
    }

    /** A box: its near and far corners, and the texture rectangle of each face. */
    private static class ModelBox {
        private final float[] from;
        private final float[] to;
        private final float[][] uv;

        ModelBox(int texU, int texV, float x, float y, float z, float width, float height, float depth, float delta) {
            this.from = new float[] {x - delta, y - delta, z - delta};
            this.to = new float[] {x + width + delta, y + height + delta, z + depth + delta};
            float w = width, h = height, d = depth;
            this.uv = new float[][] {{d, 0, d + w, d}, {d + w, d, d + w + w, 0}, {0, d, d, d + h}, {d, d, d + w, d + h}, {d + w, d, d + w + d, d + h}, {d + w + d, d, d + w + d + w, d + h}};
            for (float[] rect : uv) {
                rect[0] += texU;
                rect[1] += texV;
                rect[2] += texU;
                rect[3] += texV;
            }
        }

        float corner(boolean far, int axis) {
            return far ? to[axis] : from[axis];
        }
    }
}
