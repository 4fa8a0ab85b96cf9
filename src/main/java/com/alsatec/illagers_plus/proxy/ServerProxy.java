package com.alsatec.illagers_plus.proxy;

import net.minecraft.world.World;

/**
 * Server-side IProxy; a dedicated server has no client world.
 */
public class ServerProxy implements IProxy{

    @Override
    public World getClientWorld() {
        // Always null; callers must not expect a world here.
        return null;
    }
}
