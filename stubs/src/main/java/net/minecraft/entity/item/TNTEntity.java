// Stand-in for Minecraft's TNTEntity: primed TNT that holds its fuse; the stand-in's TNT never goes off.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class TNTEntity extends Entity {
    private int fuse = 80;

    public TNTEntity(EntityType<? extends TNTEntity> type, World world) {
        super(type, world);
    }

    public void func_184534_a(int fuse) {
        this.fuse = fuse;
    }
}
