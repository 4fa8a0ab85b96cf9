// Stand-in for Minecraft's RayTraceResult: what a moving thing hit.
package net.minecraft.util.math;

public abstract class RayTraceResult {
}
