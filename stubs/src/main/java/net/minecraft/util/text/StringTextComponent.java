// Stand-in for Minecraft's StringTextComponent: a literal text; the stand-in draws no style.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    /**
     * The style is ignored here; Minecraft's sets it.
     */
    public StringTextComponent func_240703_c_(Style style) {
        return this;
    }

    @Override
    public String getString() {
        return text;
    }
}
