// Stand-in for Minecraft's RandomPositionGenerator: a random spot near an entity, on the side away from a position or towards one.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class RandomPositionGenerator {

    /** Within xz blocks across and y up or down; a spot on the avoided side is mirrored to the other. */
    public static Vector3d func_75461_b(CreatureEntity entity, int xz, int y, Vector3d avoid) {
        // Always gives a spot, unchecked for blocks or paths; Minecraft's tries ten and may give
        // null.
        Random rand = entity.func_70681_au();
        int dx = rand.nextInt(2 * xz + 1) - xz, dy = rand.nextInt(2 * y + 1) - y, dz = rand.nextInt(2 * xz + 1) - xz;
        if (dx * (entity.func_226277_ct_() - avoid.field_72450_a) + dz * (entity.func_226281_cx_() - avoid.field_72449_c) < 0.0D) {
            dx = -dx;
            dz = -dz;
        }
        BlockPos pos = entity.func_233580_cy_();
        return new Vector3d(pos.func_177958_n() + dx + 0.5D, pos.func_177956_o() + dy, pos.func_177952_p() + dz + 0.5D);
    }

    /** Within xz blocks across and y up or down, towards the target within the angle (in radians) either side. */
    public static Vector3d func_203155_a(CreatureEntity entity, int xz, int y, Vector3d target, double angle) {
        Random rand = entity.func_70681_au();
        double heading = Math.atan2(target.field_72449_c - entity.func_226281_cx_(), target.field_72450_a - entity.func_226277_ct_()) + (2.0D * rand.nextDouble() - 1.0D) * angle;
        double distance = rand.nextDouble() * xz;
        BlockPos pos = new BlockPos(entity.func_226277_ct_() + Math.cos(heading) * distance, entity.func_226278_cu_() + rand.nextInt(2 * y + 1) - y, entity.func_226281_cx_() + Math.sin(heading) * distance);
        return new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
    }
}
