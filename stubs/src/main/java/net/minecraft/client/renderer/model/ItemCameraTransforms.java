// Stand-in for Minecraft's ItemCameraTransforms: the ways an item is shown.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    public enum TransformType {
        THIRD_PERSON_RIGHT_HAND, GROUND
    }
}
