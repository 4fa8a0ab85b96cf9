// Stand-in for Minecraft's IVertexBuilder: takes the vertices drawn into one render type's buffer.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
    /** One vertex: position, colour, texture u and v, overlay and light, normal. */
    void func_225588_a_(float x, float y, float z, float red, float green, float blue, float alpha, float texU, float texV, int overlayUV, int lightmapUV, float normalX, float normalY, float normalZ);
}
