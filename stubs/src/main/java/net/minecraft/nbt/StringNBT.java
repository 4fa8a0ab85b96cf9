// Stand-in for Minecraft's StringNBT: a string value, quoted and escaped in SNBT.
package net.minecraft.nbt;

public class StringNBT implements INBT {
    final String data;

    private StringNBT(String data) {
        this.data = data;
    }

    public static StringNBT func_229705_a_(String data) {
        return new StringNBT(data);
    }

    @Override
    public INBT func_74737_b() {
        return this;
    }

    /** Double quotes, or single quotes when a double quote comes first in the text; backslashes and that quote are escaped. */
    @Override
    public String toString() {
        int dq = data.indexOf('"');
        int sq = data.indexOf('\'');
        char quote = dq >= 0 && (sq < 0 || dq < sq) ? '\'' : '"';
        StringBuilder out = new StringBuilder().append(quote);
        for (char c : data.toCharArray()) {
            if (c == '\\' || c == quote) out.append('\\');
            out.append(c);
        }
        return out.append(quote).toString();
    }
}
