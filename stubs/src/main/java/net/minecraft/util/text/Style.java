// Stand-in for Minecraft's Style: what clicking and hovering a text does (colours are written as TextFormatting codes).
package net.minecraft.util.text;

import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.util.text.event.HoverEvent;

public class Style {
    public static final Style field_240709_b_ = new Style(null, null);
    private final ClickEvent clickEvent;
    private final HoverEvent hoverEvent;

    private Style(ClickEvent clickEvent, HoverEvent hoverEvent) {
        this.clickEvent = clickEvent;
        this.hoverEvent = hoverEvent;
    }

    public Style func_240715_a_(ClickEvent clickEvent) {
        return new Style(clickEvent, hoverEvent);
    }

    public Style func_240716_a_(HoverEvent hoverEvent) {
        return new Style(clickEvent, hoverEvent);
    }
}
