// Stand-in for Minecraft's ISelectionContext: who asks for a block's shape; the stand-in's shapes are the same for everyone.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
    /** The context of no entity. */
    static ISelectionContext func_216377_a() {
        return new ISelectionContext() {
        };
    }
}
