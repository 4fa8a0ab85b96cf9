package com.alsatec.illagers_plus.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/**
 * The fort raids of one world. Each world has one manager, made when it is first asked for.
 */
public class FortRaidManager {
    /**
     * Weak keys let a manager go once nothing else holds its world.
     */
    private static final Map<ServerWorld, FortRaidManager> MANAGERS = new WeakHashMap<>();
    private final List<FortRaid> raids = new ArrayList<>();

    public static FortRaidManager forWorld(ServerWorld world) {
        return MANAGERS.computeIfAbsent(world, key -> new FortRaidManager());
    }

    /**
     * The raid whose centre is nearest to pos, if that centre is within the squared distance, or
     * null.
     */
    @Nullable
    public FortRaid findRaid(BlockPos pos, int distanceSq) {
        FortRaid nearest = null;
        // Only centres strictly closer than distanceSq count, and a tie keeps the earlier raid.
        // With distanceSq 100 and centres at 100 and 64, the one at 64 is returned; with no raids
        // the result is null.
        double nearestSq = distanceSq;
        for (FortRaid raid : raids) {
            double sq = raid.getCenter().func_177951_i(pos);
            if (sq < nearestSq) {
                nearest = raid;
                nearestSq = sq;
            }
        }
        return nearest;
    }
}
