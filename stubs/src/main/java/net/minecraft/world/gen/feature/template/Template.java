// Stand-in for Minecraft's Template: blocks and data markers at positions relative to its corner, placed turned by the settings' rotation.
package net.minecraft.world.gen.feature.template;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;

public class Template {
    /** What a template file holds: empty for a missing file, as every file is missing in the stand-in. */
    public final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
    public final Map<BlockPos, String> dataMarkers = new LinkedHashMap<>();

    /** A relative position turned by the settings' rotation about the template's corner. */
    public static BlockPos func_186266_a(PlacementSettings settings, BlockPos pos) {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();
        switch (settings.rotation) {
            case CLOCKWISE_90:
                return new BlockPos(-z, y, x);
            case CLOCKWISE_180:
                return new BlockPos(-x, y, -z);
            case COUNTERCLOCKWISE_90:
                return new BlockPos(z, y, -x);
            default:
                return pos;
        }
    }

    /** The box the template fills when placed at pos; at least the block at pos. */
    public MutableBoundingBox func_215388_b(PlacementSettings settings, BlockPos pos) {
        // The size comes from the furthest block or marker here; Minecraft's uses the size stored
        // in the template.
        int maxX = 0;
        int maxY = 0;
        int maxZ = 0;
        for (BlockPos p : blocks.keySet()) {
            maxX = Math.max(maxX, p.func_177958_n());
            maxY = Math.max(maxY, p.func_177956_o());
            maxZ = Math.max(maxZ, p.func_177952_p());
        }
        for (BlockPos p : dataMarkers.keySet()) {
            maxX = Math.max(maxX, p.func_177958_n());
            maxY = Math.max(maxY, p.func_177956_o());
            maxZ = Math.max(maxZ, p.func_177952_p());
        }
        BlockPos far = func_186266_a(settings, new BlockPos(maxX, maxY, maxZ));
        return new MutableBoundingBox(pos.func_177958_n() + Math.min(0, far.func_177958_n()), pos.func_177956_o(), pos.func_177952_p() + Math.min(0, far.func_177952_p()),
                pos.func_177958_n() + Math.max(0, far.func_177958_n()), pos.func_177956_o() + maxY, pos.func_177952_p() + Math.max(0, far.func_177952_p()));
    }

    /** Sets the template's blocks that fall inside the settings' box, each passed through the settings' processors in order. */
    public boolean func_237146_a_(IServerWorld world, BlockPos pos, PlacementSettings settings, Random rand, int flags) {
        for (Map.Entry<BlockPos, BlockState> block : blocks.entrySet()) {
            BlockPos offset = func_186266_a(settings, block.getKey());
            BlockPos at = pos.func_177982_a(offset.func_177958_n(), offset.func_177956_o(), offset.func_177952_p());
            if (settings.boundingBox != null && !settings.boundingBox.func_175898_b(at)) continue;
            BlockState state = block.getValue();
            for (StructureProcessor processor : settings.processors) {
                if (state != null) state = processor.process(world, at, state, rand);
            }
            if (state != null) world.func_180501_a(at, state, flags);
        }
        // True even with no blocks here; Minecraft's returns false for an empty template.
        return true;
    }
}
