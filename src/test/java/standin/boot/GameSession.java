package standin.boot;

import org.junit.platform.launcher.*;

/** Loads the test classes through the game's class loader, on the loader that the test run names. */
public class GameSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Thread.currentThread().setContextClassLoader(Boot.start(System.getProperty("standin.loader", "fabric")));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
