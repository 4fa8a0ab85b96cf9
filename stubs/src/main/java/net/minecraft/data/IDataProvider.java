// Stand-in for Minecraft's IDataProvider: one kind of generated data, and the helper that writes a JSON file of it.
package net.minecraft.data;

import com.google.common.hash.Hashing;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public interface IDataProvider {
    void func_200398_a(DirectoryCache cache) throws IOException;

    String func_200397_b();

    @SuppressWarnings("deprecation")
    static void func_218426_a(Gson gson, DirectoryCache cache, JsonElement json, Path path) throws IOException {
        // Unlike Minecraft, adds a newline and always rewrites.
        String text = gson.toJson(json) + "\n";
        Files.createDirectories(path.getParent());
        Files.write(path, text.getBytes(StandardCharsets.UTF_8));
        cache.func_208316_a(path, Hashing.sha1().hashString(text, StandardCharsets.UTF_8).toString());
    }
}
