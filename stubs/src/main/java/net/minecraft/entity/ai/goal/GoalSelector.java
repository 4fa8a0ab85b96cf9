// Stand-in for Minecraft's GoalSelector: each tick, in order of priority, stops the goals that should not go on, starts those that should, and ticks the running ones.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();
    private final Map<Goal, Integer> priorities = new HashMap<>();
    private final Set<Goal> running = new HashSet<>();

    public void func_75776_a(int priority, Goal goal) {
        priorities.put(goal, priority);
        goals.add(goal);
        goals.sort(Comparator.comparingInt(priorities::get));
    }

    public void func_75774_a() {
        for (Goal goal : goals) {
            if (running.contains(goal) && !goal.func_75253_b()) {
                running.remove(goal);
                goal.func_75251_c();
            } else if (!running.contains(goal) && goal.func_75250_a()) {
                running.add(goal);
                goal.func_75249_e();
            }
            if (running.contains(goal)) goal.func_75246_d();
        }
    }
}
