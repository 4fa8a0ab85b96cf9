// Stand-in for Minecraft's DynamicRegistries: a world's registries; the stand-in's are the static WorldGenRegistries, so it holds nothing.
package net.minecraft.util.registry;

public class DynamicRegistries {
}
