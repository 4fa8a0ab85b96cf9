// Stand-in for Minecraft's LookController: what turns a mob's head; the stand-in turns none.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;

public class LookController {
    public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
    }
}
