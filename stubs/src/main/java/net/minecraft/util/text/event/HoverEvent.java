// Stand-in for Minecraft's HoverEvent: what hovering over a text shows.
package net.minecraft.util.text.event;

import net.minecraft.util.text.ITextComponent;

public class HoverEvent {
    /**
     * Both arguments are ignored, unlike Minecraft's.
     */
    public <T> HoverEvent(Action<T> action, T value) {
    }

    public static class Action<T> {
        public static final Action<ITextComponent> field_230550_a_ = new Action<>();

        private Action() {
        }
    }
}
