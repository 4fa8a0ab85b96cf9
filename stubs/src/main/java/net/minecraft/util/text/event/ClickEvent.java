// Stand-in for Minecraft's ClickEvent: what clicking a text does, with its value.
package net.minecraft.util.text.event;

public class ClickEvent {
    private final Action action;
    private final String value;

    public ClickEvent(Action action, String value) {
        this.action = action;
        this.value = value;
    }

    public enum Action {
        COPY_TO_CLIPBOARD
    }
}
