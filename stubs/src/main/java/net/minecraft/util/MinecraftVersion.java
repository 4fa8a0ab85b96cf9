// Stand-in for Minecraft's MinecraftVersion: the game's version.
package net.minecraft.util;

public class MinecraftVersion {
    public static final MinecraftVersion field_240808_a_ = new MinecraftVersion("1.16.5");
    private final String name;

    private MinecraftVersion(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
