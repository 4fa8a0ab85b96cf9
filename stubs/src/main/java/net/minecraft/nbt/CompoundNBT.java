// Stand-in for Minecraft's CompoundNBT: named tags, held as plain values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = tags.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void func_74777_a(String key, short value) {
        tags.put(key, value);
    }

    public void func_74774_a(String key, byte value) {
        tags.put(key, value);
    }

    public byte func_74771_c(String key) {
        Object value = tags.get(key);
        return value instanceof Number ? ((Number) value).byteValue() : 0;
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = tags.get(key);
        return value instanceof String ? (String) value : "";
    }

    public INBT func_218657_a(String key, INBT value) {
        tags.put(key, value);
        return value;
    }

    public CompoundNBT func_74775_l(String key) {
        Object value = tags.get(key);
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    /** The list under the key; the stand-in does not check the type of its elements. */
    public ListNBT func_150295_c(String key, int type) {
        Object value = tags.get(key);
        return value instanceof ListNBT ? (ListNBT) value : new ListNBT();
    }
}
