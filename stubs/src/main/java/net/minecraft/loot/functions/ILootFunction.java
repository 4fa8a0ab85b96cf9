// Stand-in for Minecraft's ILootFunction: a change a loot entry makes to its stack; its builder gives the JSON the game reads.
package net.minecraft.loot.functions;

import com.google.gson.JsonObject;

public interface ILootFunction {

    interface IBuilder {
        JsonObject toJson();
    }
}
