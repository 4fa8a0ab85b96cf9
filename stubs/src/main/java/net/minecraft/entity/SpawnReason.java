// Stand-in for Minecraft's SpawnReason: why a mob is spawned.
package net.minecraft.entity;

public enum SpawnReason {
    STRUCTURE, MOB_SUMMONED
}
