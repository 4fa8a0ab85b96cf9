// Stand-in for Forge's ForgeEventFactory: the stand-in has no game rules, so mobs may grief as the default rule lets them; no listener cancels a block placement.
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.world.World;
import net.minecraftforge.common.util.BlockSnapshot;

public class ForgeEventFactory {
    public static boolean getMobGriefingEvent(World world, Entity entity) {
        return true;
    }

    /** Whether a listener cancelled the entity's placing of the block; nothing in the stand-in or the mod listens. */
    public static boolean onBlockPlace(Entity entity, BlockSnapshot blockSnapshot, Direction direction) {
        return false;
    }
}
