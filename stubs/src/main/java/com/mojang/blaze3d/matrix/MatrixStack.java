// Stand-in for Minecraft's MatrixStack: a stack of 4x4 pose matrices that translate, scale and rotate what is drawn.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
    /** Row-major 4x4 matrices; the top one is the current pose. */
    private final Deque<float[]> stack = new ArrayDeque<>();

    public MatrixStack() {
        stack.push(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
    }

    /** Push: a copy of the current pose, undone by the matching pop. */
    public void func_227860_a_() {
        stack.push(stack.peek().clone());
    }

    /** Pop. */
    public void func_227865_b_() {
        stack.pop();
    }

    /** Whether only the first pose is left, so every push was popped. */
    public boolean func_227867_d_() {
        return stack.size() == 1;
    }

    /** Translate. */
    public void func_227861_a_(double x, double y, double z) {
        multiply(new float[] {1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1});
    }

    /** Scale. */
    public void func_227862_a_(float x, float y, float z) {
        multiply(new float[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    /** Rotate. */
    public void func_227863_a_(Quaternion q) {
        float i = q.func_195889_a(), j = q.func_195891_b(), k = q.func_195893_c(), r = q.func_195894_d();
        multiply(new float[] {
            1 - 2 * (j * j + k * k), 2 * (i * j - k * r), 2 * (i * k + j * r), 0,
            2 * (i * j + k * r), 1 - 2 * (i * i + k * k), 2 * (j * k - i * r), 0,
            2 * (i * k - j * r), 2 * (j * k + i * r), 1 - 2 * (i * i + j * j), 0,
            0, 0, 0, 1});
    }

    /** The current pose applied to a point (w 1) or a direction (w 0), as x, y and z. */
    public float[] transform(float x, float y, float z, float w) {
        float[] m = stack.peek();
        float[] out = new float[3];
        for (int row = 0; row < 3; row++) {
            out[row] = m[row * 4] * x + m[row * 4 + 1] * y + m[row * 4 + 2] * z + m[row * 4 + 3] * w;
        }
        return out;
    }

    private void multiply(float[] t) {
        float[] m = stack.peek();
        float[] out = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                for (int n = 0; n < 4; n++) {
                    out[row * 4 + col] += m[row * 4 + n] * t[n * 4 + col];
                }
            }
        }
        System.arraycopy(out, 0, m, 0, 16);
    }
}
