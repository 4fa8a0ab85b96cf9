// Stand-in for Minecraft's ChestTileEntity: a chest's contents.
package net.minecraft.tileentity;

public class ChestTileEntity extends LockableLootTileEntity {
}
