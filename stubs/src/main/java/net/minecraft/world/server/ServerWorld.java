// Stand-in for Minecraft's ServerWorld: the world the server ticks.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import net.minecraft.entity.Entity;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class ServerWorld extends World implements IServerWorld {
    public ServerWorld() {
        super(false);
    }

    /** Ticks each entity, then drops the removed ones. */
    public void func_72835_b(BooleanSupplier hasTimeLeft) {
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.field_70128_L) entity.func_70071_h_();
        }
        entities.removeIf(entity -> entity.field_70128_L);
    }
}
