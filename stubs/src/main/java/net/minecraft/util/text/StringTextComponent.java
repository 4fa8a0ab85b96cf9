// Stand-in for Minecraft's StringTextComponent: a literal text with a style.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
    private final String text;
    private Style style = Style.field_240709_b_;

    public StringTextComponent(String text) {
        this.text = text;
    }

    public StringTextComponent func_240703_c_(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public String getString() {
        return text;
    }
}
