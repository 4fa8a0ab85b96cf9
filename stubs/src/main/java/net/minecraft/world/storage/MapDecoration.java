// Stand-in for Minecraft's MapDecoration: the marker types an explorer map can show.
package net.minecraft.world.storage;

public class MapDecoration {

    /**
     * Minecraft's enum has many more types.
     */
    public enum Type {
        BANNER_BLACK, BANNER_BROWN, BANNER_LIGHT_BLUE, BANNER_LIGHT_GRAY, BANNER_RED
    }
}
