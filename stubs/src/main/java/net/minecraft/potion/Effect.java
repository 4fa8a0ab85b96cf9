// Stand-in for Minecraft's Effect: a kind of potion effect, beneficial or not.
package net.minecraft.potion;

public class Effect {
    private final boolean beneficial;

    Effect(boolean beneficial) {
        this.beneficial = beneficial;
    }

    public boolean func_188408_i() {
        return beneficial;
    }
}
