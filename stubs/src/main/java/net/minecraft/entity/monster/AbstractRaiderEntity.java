// Stand-in for Minecraft's AbstractRaiderEntity: a patroller that can join raids and holds the raid it is in; the stand-in runs no raids.
package net.minecraft.entity.monster;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.raid.Raid;

public abstract class AbstractRaiderEntity extends PatrollerEntity {
    private Raid raid;

    protected AbstractRaiderEntity(EntityType<? extends AbstractRaiderEntity> type, World world) {
        super(type, world);
    }

    @Nullable
    public Raid func_213663_ek() {
        return raid;
    }

    /** A raid sets itself on each raider that joins it. */
    public void func_213650_a(@Nullable Raid raid) {
        this.raid = raid;
    }

    /** Gives the raider what it gets for joining the given wave; the stand-in gives no wave bonus. */
    public void func_213660_a(int wave, boolean p_213660_2_) {
    }

    /** The stand-in plays no sounds. */
    public SoundEvent func_213654_dW() {
        return null;
    }

    /** Raiders celebrate a won raid, which the stand-in never has. */
    public boolean func_213656_en() {
        return false;
    }
}
