// Stand-in for Minecraft's IRenderTypeBuffer: hands out a vertex builder for each render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType type);

    /** Keeps, for each render type asked for, the positions of the vertices it received. */
    class Impl implements IRenderTypeBuffer {
        public final Map<RenderType, List<float[]>> vertices = new LinkedHashMap<>();

        @Override
        public IVertexBuilder getBuffer(RenderType type) {
            List<float[]> list = vertices.computeIfAbsent(type, t -> new ArrayList<>());
            return (x, y, z, red, green, blue, alpha, u, v, overlay, light, nx, ny, nz) -> list.add(new float[] {x, y, z});
        }
    }
}
