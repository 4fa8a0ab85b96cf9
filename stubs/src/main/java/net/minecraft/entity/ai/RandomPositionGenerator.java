// Stand-in for Minecraft's RandomPositionGenerator: a random spot near an entity, on the side away from a position.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class RandomPositionGenerator {

    /** Within xz blocks across and y up or down; a spot on the avoided side is mirrored to the other. */
    public static Vec3d func_75461_b(CreatureEntity entity, int xz, int y, Vec3d avoid) {
        Random rand = entity.func_70681_au();
        int dx = rand.nextInt(2 * xz + 1) - xz, dy = rand.nextInt(2 * y + 1) - y, dz = rand.nextInt(2 * xz + 1) - xz;
        if (dx * (entity.field_70165_t - avoid.field_72450_a) + dz * (entity.field_70161_v - avoid.field_72449_c) < 0.0D) {
            dx = -dx;
            dz = -dz;
        }
        BlockPos pos = entity.func_233580_cy_();
        return new Vec3d(pos.func_177958_n() + dx + 0.5D, pos.func_177956_o() + dy, pos.func_177952_p() + dz + 0.5D);
    }
}
