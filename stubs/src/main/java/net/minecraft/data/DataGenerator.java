// Stand-in for Minecraft's DataGenerator: runs its providers into an output folder and tells what each wrote.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Ignores input folders, saves no cache, and reports each provider's file count instead of
 * Minecraft's timing.
 */
public class DataGenerator {
    private final Path outputFolder;
    private final List<IDataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder, Collection<Path> inputFolders) {
        this.outputFolder = outputFolder;
    }

    public Path func_200391_b() {
        return outputFolder;
    }

    public void func_200390_a(IDataProvider provider) {
        providers.add(provider);
    }

    public void func_200392_a() throws IOException {
        DirectoryCache cache = new DirectoryCache(outputFolder, "cache");
        for (IDataProvider provider : providers) {
            int before = cache.written.size();
            provider.func_200398_a(cache);
            System.out.println(provider.func_200397_b() + ": wrote " + (cache.written.size() - before) + " files to " + outputFolder);
        }
    }
}
