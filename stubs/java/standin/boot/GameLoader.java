// Stand-in host: the class loader of game, loaders and mod, through the Mixin transformer.
package standin.boot;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class GameLoader extends ClassLoader {
    private static final String[] OWN = {"net.minecraft.", "com.mojang.", "net.fabricmc.", "net.neoforged.neoforge.",
            "net.neoforged.fml.", "net.neoforged.api.", "dev.emi.", "top.theillusivec4.", "com.branevia.", "standin.game."};

    private final Path root;

    GameLoader(ClassLoader parent, Path root) {
        super(parent);
        this.root = root;
    }

    byte[] bytes(String name) throws IOException {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (Arrays.stream(OWN).noneMatch(name::startsWith)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes;
                try {
                    bytes = MixinHost.transformer.transformClassBytes(name, name, bytes(name));
                } catch (IOException e) {
                    bytes = null;
                }
                if (bytes == null) {
                    throw new ClassNotFoundException(name);
                }
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            return loaded;
        }
    }

    @Override
    protected URL findResource(String name) {
        Path path = root.resolve(name);
        try {
            return Files.exists(path) ? path.toUri().toURL() : null;
        } catch (MalformedURLException e) {
            return null;
        }
    }

    @Override
    protected Enumeration<URL> findResources(String name) {
        URL own = findResource(name);
        return own == null ? Collections.emptyEnumeration() : Collections.enumeration(List.of(own));
    }
}
