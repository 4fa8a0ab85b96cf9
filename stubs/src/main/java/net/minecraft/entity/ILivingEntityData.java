// Stand-in for Minecraft's ILivingEntityData: data handed between the mobs of one spawn.
package net.minecraft.entity;

public interface ILivingEntityData {
}
