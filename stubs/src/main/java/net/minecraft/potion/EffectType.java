// Stand-in for Minecraft's EffectType: whether an effect helps, harms or neither.
package net.minecraft.potion;

public enum EffectType {
    BENEFICIAL, HARMFUL, NEUTRAL
}
