/*
 * Declares a single method that gives callers the client world.
 */
package com.alsatec.illagers_plus.proxy;

import net.minecraft.world.World;

public interface IProxy {

    World getClientWorld();
}
