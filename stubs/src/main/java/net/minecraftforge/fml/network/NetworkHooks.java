// Stand-in for Forge's NetworkHooks: the stand-in has no clients, so there is no packet to make.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        return null;
    }
}
