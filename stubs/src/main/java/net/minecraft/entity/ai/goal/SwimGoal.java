// Stand-in for Minecraft's SwimGoal: inert, it never starts.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
    public SwimGoal(MobEntity entity) {
    }

    @Override
    public boolean func_75250_a() {
        // Never starts here; Minecraft's starts while the mob is in water or lava.
        return false;
    }
}
