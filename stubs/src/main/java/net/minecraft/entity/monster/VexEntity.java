// Stand-in for Minecraft's VexEntity: a flying minion held by the mob that summoned it; inert.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class VexEntity extends MonsterEntity {
    private MobEntity owner;

    public VexEntity(EntityType<? extends VexEntity> type, World world) {
        super(type, world);
    }

    public MobEntity func_190645_o() {
        // Always null here, as nothing sets it; Minecraft's summoner sets it.
        return owner;
    }
}
