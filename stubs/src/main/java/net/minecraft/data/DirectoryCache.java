// Stand-in for Minecraft's DirectoryCache: the record of the files a data run writes, with their hashes.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class DirectoryCache {
    final Map<Path, String> written = new LinkedHashMap<>();

    public DirectoryCache(Path outputFolder, String name) {
    }

    public void func_208316_a(Path path, String hash) {
        written.put(path, hash);
    }
}
