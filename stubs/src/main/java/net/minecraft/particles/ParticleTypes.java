// Stand-in for Minecraft's ParticleTypes: the particles the mod shows.
package net.minecraft.particles;

/**
 * Bare markers here; the game's particles are registered types with ids.
 */
public class ParticleTypes {
    public static final IParticleData field_197597_H = new IParticleData() {
    };
    public static final IParticleData field_197591_B = new IParticleData() {
    };
    public static final IParticleData field_197593_D = new IParticleData() {
    };
    public static final IParticleData field_197602_M = new IParticleData() {
    };
    public static final IParticleData field_197611_d = new IParticleData() {
    };
    public static final IParticleData field_197613_f = new IParticleData() {
    };
    public static final IParticleData field_197625_r = new IParticleData() {
    };
    public static final IParticleData field_197628_u = new IParticleData() {
    };
}
