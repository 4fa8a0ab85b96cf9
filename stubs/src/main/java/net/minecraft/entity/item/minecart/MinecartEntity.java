// Stand-in for Minecraft's MinecartEntity: an empty minecart; the stand-in's minecarts do not roll.
package net.minecraft.entity.item.minecart;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class MinecartEntity extends Entity {
    public MinecartEntity(EntityType<?> type, World world) {
        super(type, world);
    }
}
