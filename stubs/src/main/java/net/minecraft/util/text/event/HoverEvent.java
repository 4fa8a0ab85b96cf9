// Stand-in for Minecraft's HoverEvent: what hovering over a text shows.
package net.minecraft.util.text.event;

import net.minecraft.util.text.ITextComponent;

public class HoverEvent {
    private final Action<?> action;
    private final Object value;

    public <T> HoverEvent(Action<T> action, T value) {
        this.action = action;
        this.value = value;
    }

    public static class Action<T> {
        public static final Action<ITextComponent> field_230550_a_ = new Action<>("show_text");
        private final String name;

        private Action(String name) {
            this.name = name;
        }
    }
}
