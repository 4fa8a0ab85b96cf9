// Stand-in for Minecraft's EquipmentSlotType: where a living entity holds or wears an item.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND, HEAD
}
