// Stand-in for Minecraft's CompoundNBT: named NBT values, kept in the order they were put.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

public class CompoundNBT implements INBT {
    private final Map<String, INBT> tags = new LinkedHashMap<>();

    public INBT func_218657_a(String key, INBT value) {
        return tags.put(key, value);
    }

    public void func_74774_a(String key, byte value) {
        tags.put(key, new ByteNBT(value));
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, new IntNBT(value));
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, StringNBT.func_229705_a_(value));
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    /** Merges other into this: a compound into the compound under the same key, any other value copied over. */
    public CompoundNBT func_197643_a(CompoundNBT other) {
        for (String key : new ArrayList<>(other.tags.keySet())) {
            INBT value = other.tags.get(key);
            INBT own = tags.get(key);
            if (value instanceof CompoundNBT && own instanceof CompoundNBT) {
                ((CompoundNBT) own).func_197643_a((CompoundNBT) value);
            } else {
                tags.put(key, value.func_74737_b());
            }
        }
        return this;
    }

    @Override
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        tags.forEach((key, value) -> copy.tags.put(key, value.func_74737_b()));
        return copy;
    }

    @Override
    public String toString() {
        return tags.entrySet().stream()
                .map(e -> (e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : StringNBT.func_229705_a_(e.getKey()).toString()) + ":" + e.getValue())
                .collect(Collectors.joining(",", "{", "}"));
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    /**
     * Only a ByteNBT is read here; the game reads any numeric tag, so another number type gives 0
     * in this stub but its value in the game.
     */
    public byte func_74771_c(String key) {
        INBT value = tags.get(key);
        return value instanceof ByteNBT ? ((ByteNBT) value).data : 0;
    }

    public CompoundNBT func_74775_l(String key) {
        INBT value = tags.get(key);
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    /** The list under the key; the stand-in does not check the type of its elements. */
    public ListNBT func_150295_c(String key, int type) {
        INBT value = tags.get(key);
        return value instanceof ListNBT ? (ListNBT) value : new ListNBT();
    }

    public String func_74779_i(String key) {
        INBT value = tags.get(key);
        return value instanceof StringNBT ? ((StringNBT) value).data : "";
    }

    /**
     * Likewise, only an IntNBT is read, where the game takes any numeric tag.
     */
    public int func_74762_e(String key) {
        INBT value = tags.get(key);
        return value instanceof IntNBT ? ((IntNBT) value).data : 0;
    }

    /** The stand-in keeps a UUID as its text. */
    public void func_186854_a(String key, UUID value) {
        func_74778_a(key, value.toString());
    }

    /**
     * True for any text here; the game wants an int array of four.
     */
    public boolean func_186855_b(String key) {
        return tags.get(key) instanceof StringNBT;
    }

    public UUID func_186857_a(String key) {
        return UUID.fromString(func_74779_i(key));
    }
}
