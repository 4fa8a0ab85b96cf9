// Stand-in for Minecraft's ClickEvent: what clicking a text does, with its value.
package net.minecraft.util.text.event;

public class ClickEvent {
    /**
     * Both arguments are ignored, unlike Minecraft's.
     */
    public ClickEvent(Action action, String value) {
    }

    public enum Action {
        COPY_TO_CLIPBOARD
    }
}
