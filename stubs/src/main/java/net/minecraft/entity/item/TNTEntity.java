// Stand-in for Minecraft's TNTEntity: primed TNT; the stand-in's TNT never goes off.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class TNTEntity extends Entity {
    public TNTEntity(EntityType<? extends TNTEntity> type, World world) {
        super(type, world);
    }

    /**
     * The fuse is ignored here; Minecraft counts it down to the blast.
     */
    public void func_184534_a(int fuse) {
    }
}
