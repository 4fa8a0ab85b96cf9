// Stand-in for Brigadier's Message: a text that a command error or a suggestion shows.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
