// Stand-in for Minecraft's ParticleTypes: the particles the mod shows.
package net.minecraft.particles;

public class ParticleTypes {
    public static final IParticleData field_197597_H = new IParticleData() {
    };
}
