/*
 * Implements the proxy on the client by returning the world held by the Minecraft instance.
 */
package com.alsatec.illagers_plus.proxy;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class ClientProxy implements IProxy{

    @Override
    public World getClientWorld() {
        return Minecraft.func_71410_x().field_71441_e;
    }
}
