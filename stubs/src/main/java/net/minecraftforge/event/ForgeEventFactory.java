// Stand-in for Forge's ForgeEventFactory: the stand-in has no game rules, so mobs may grief as the default rule lets them.
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ForgeEventFactory {
    public static boolean getMobGriefingEvent(World world, Entity entity) {
        return true;
    }
}
