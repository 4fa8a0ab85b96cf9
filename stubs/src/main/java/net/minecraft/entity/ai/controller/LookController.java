// Stand-in for Minecraft's LookController: records the entity a mob is asked to look at; the stand-in turns no head.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;

public class LookController {
    private Entity lookAt;

    public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
        this.lookAt = entity;
    }
}
