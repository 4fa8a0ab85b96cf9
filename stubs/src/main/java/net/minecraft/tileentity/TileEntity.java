// Stand-in for Minecraft's TileEntity: the extra data a block keeps at its position.
package net.minecraft.tileentity;

public class TileEntity {
}
