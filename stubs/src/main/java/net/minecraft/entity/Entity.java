// Stand-in for Minecraft's Entity: bare, only what the client stand-in reads (its type, pitch and age); the entity issue's Entity replaces it.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity {
    private final EntityType<?> field_200606_g;
    public World field_70170_p;
    public float field_70125_A;
    public int field_70173_aa;

    public Entity(EntityType<?> type, World world) {
        this.field_200606_g = type;
        this.field_70170_p = world;
    }

    public EntityType<?> func_200600_R() {
        return field_200606_g;
    }
}
