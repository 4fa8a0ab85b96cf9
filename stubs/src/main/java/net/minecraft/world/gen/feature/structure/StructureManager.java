// Stand-in for Minecraft's StructureManager: world generation's view of the structures already started; no stand-in piece asks it anything.
package net.minecraft.world.gen.feature.structure;

public class StructureManager {
}
