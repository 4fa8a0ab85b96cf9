// Stand-in for Minecraft's BarrelTileEntity: a barrel's contents.
package net.minecraft.tileentity;

public class BarrelTileEntity extends LockableLootTileEntity {
}
