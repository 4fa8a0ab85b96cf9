package com.alsatec.illagers_plus.utils;

import net.minecraft.util.math.BlockPos;

/**
 * A raid on a fort, around its centre, which knows whether it is active.
 */
public class FortRaid {
    /**
     * Both fields are final, so a change in activity or centre needs a new FortRaid.
     */
    private final BlockPos center;
    private final boolean active;

    public FortRaid(BlockPos center, boolean active) {
        this.center = center;
        this.active = active;
    }

    public BlockPos getCenter() {
        return center;
    }

    public boolean isActive() {
        return active;
    }
}
