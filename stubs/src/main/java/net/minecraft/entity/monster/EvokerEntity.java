// Stand-in for Minecraft's EvokerEntity: the vanilla spellcaster; no file makes one, it is only named.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class EvokerEntity extends SpellcastingIllagerEntity {
    protected EvokerEntity(EntityType<? extends EvokerEntity> type, World world) {
        super(type, world);
    }
}
