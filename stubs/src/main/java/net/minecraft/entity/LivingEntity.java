// Stand-in for Minecraft's LivingEntity: bare, only the held item that the client stand-in draws; the entity issue's LivingEntity replaces it.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
    }

    /** The item held in the main hand. */
    public abstract ItemStack func_184614_ca();
}
