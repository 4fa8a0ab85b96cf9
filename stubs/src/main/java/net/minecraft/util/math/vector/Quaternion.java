// Stand-in for Minecraft's Quaternion: a rotation about an axis, as i, j, k and r.
package net.minecraft.util.math.vector;

public class Quaternion {
    private final float i;
    private final float j;
    private final float k;
    private final float r;

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        if (degrees) {
            angle *= (float) Math.PI / 180.0F;
        }
        float sin = (float) Math.sin(angle / 2.0F);
        this.i = axis.func_195899_a() * sin;
        this.j = axis.func_195900_b() * sin;
        this.k = axis.func_195902_c() * sin;
        this.r = (float) Math.cos(angle / 2.0F);
    }

    public float func_195889_a() {
        return i;
    }

    public float func_195891_b() {
        return j;
    }

    public float func_195893_c() {
        return k;
    }

    public float func_195894_d() {
        return r;
    }
}
