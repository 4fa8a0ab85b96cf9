// Stand-in for Minecraft's EffectInstance: an effect with its duration and amplifier, written to NBT as the game stores it.
package net.minecraft.potion;

import net.minecraft.nbt.CompoundNBT;

public class EffectInstance {
    final Effect potion;
    final int duration;
    final int amplifier;

    public EffectInstance(Effect potion, int duration) {
        this(potion, duration, 0);
    }

    public EffectInstance(Effect potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public CompoundNBT func_82719_a(CompoundNBT nbt) {
        nbt.func_74774_a("Id", (byte) potion.id);
        nbt.func_74774_a("Amplifier", (byte) amplifier);
        nbt.func_74768_a("Duration", duration);
        nbt.func_74757_a("Ambient", false);
        nbt.func_74757_a("ShowParticles", true);
        nbt.func_74757_a("ShowIcon", true);
        return nbt;
    }
}
