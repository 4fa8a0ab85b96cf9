// Stand-in for Minecraft's SetNBT: the loot function that merges an NBT tag, written as SNBT text, into the stack.
package net.minecraft.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.nbt.CompoundNBT;

public class SetNBT {
    public static ILootFunction.IBuilder func_215952_a(CompoundNBT tag) {
        String snbt = tag.toString();
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:set_nbt");
            json.addProperty("tag", snbt);
            return json;
        };
    }
}
