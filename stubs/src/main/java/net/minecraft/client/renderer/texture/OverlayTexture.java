// Stand-in for Minecraft's OverlayTexture: the packed overlay coordinates of a vertex.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /** No overlay: u 0 and v 10, packed as u | v << 16. */
    public static final int field_229196_a_ = 10 << 16;
}
