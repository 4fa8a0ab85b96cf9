// Stand-in for Minecraft's Mirror: the mod only places templates unmirrored.
package net.minecraft.util;

public enum Mirror {
    NONE
}
