// Stand-in for Minecraft's Team: a scoreboard team; the stand-in has no scoreboard.
package net.minecraft.scoreboard;

public abstract class Team {
}
