// Stand-in for Minecraft's TextFormatting: the chat colours and styles, written as section-sign codes.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_PURPLE('5'), GOLD('6'), GRAY('7'), BLUE('9'), GREEN('a'), LIGHT_PURPLE('d'), BOLD('l');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
