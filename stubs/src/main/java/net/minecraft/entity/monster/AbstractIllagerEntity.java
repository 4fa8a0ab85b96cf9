// Stand-in for Minecraft's AbstractIllagerEntity: a raider of the illager kind, with the arm poses its model draws.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public abstract class AbstractIllagerEntity extends AbstractRaiderEntity {
    protected AbstractIllagerEntity(EntityType<? extends AbstractIllagerEntity> type, World world) {
        super(type, world);
    }

    @Override
    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223225_d_;
    }

    @OnlyIn(Dist.CLIENT)
    public AbstractIllagerEntity.ArmPose func_193077_p() {
        return AbstractIllagerEntity.ArmPose.CROSSED;
    }

    @OnlyIn(Dist.CLIENT)
    public enum ArmPose {
        /**
         * Minecraft's enum also has the two crossbow poses; this stub lacks them.
         */
        CROSSED, ATTACKING, SPELLCASTING, BOW_AND_ARROW, CELEBRATING, NEUTRAL
    }
}
