// Stand-in for Minecraft's EvokerEntity: the vanilla spellcaster; inert, it casts nothing.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EvokerEntity extends SpellcastingIllagerEntity {
    public EvokerEntity(EntityType<? extends EvokerEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected SoundEvent func_193086_dk() {
        // No sound here; Minecraft's evoker gives its cast-spell sound.
        return null;
    }
}
