// Stand-in for Minecraft's SoundHandler: the sounds the client plays; each tick a tickable one is ticked and stopped once done, a plain one has played.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SoundHandler {
    /** The sounds playing now, in the order they started. */
    public final List<ISound> playing = new ArrayList<>();

    /** Play. */
    public void func_147682_a(ISound sound) {
        playing.add(sound);
    }

    /** Tick, unless the game is paused. */
    public void func_215289_a(boolean isGamePaused) {
        if (isGamePaused) return;
        for (Iterator<ISound> it = playing.iterator(); it.hasNext(); ) {
            ISound sound = it.next();
            if (sound instanceof ITickableSound) {
                ((ITickableSound) sound).func_73660_a();
                if (!((ITickableSound) sound).func_147667_k()) continue;
            }
            // Plain sounds end at the first tick here, not when they finish playing.
            it.remove();
        }
    }
}
