// Stand-in for Minecraft's VindicatorEntity: inert.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class VindicatorEntity extends AbstractIllagerEntity {
    public VindicatorEntity(EntityType<? extends VindicatorEntity> type, World world) {
        super(type, world);
    }
}
