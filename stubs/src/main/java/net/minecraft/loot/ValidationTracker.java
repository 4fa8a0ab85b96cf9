// Stand-in for Minecraft's ValidationTracker: keeps the problems that a loot table check reports.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

public class ValidationTracker {
    private final List<String> problems = new ArrayList<>();

    public void func_227530_a_(String problem) {
        problems.add(problem);
    }

    public List<String> func_227527_a_() {
        return problems;
    }
}
