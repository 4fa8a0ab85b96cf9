// Stand-in for Minecraft's Entity: a thing in the world (here only what a command source may hold).
package net.minecraft.entity;

public class Entity {
}
