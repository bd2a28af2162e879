// Stand-in host: the start command. Args: fabric or neoforge, then the example's own.
package standin.boot;

import java.util.*;

public final class Start {
    private Start() { }

    public static void main(String[] args) throws Exception {
        ClassLoader game = Boot.start(args[0]);
        Thread.currentThread().setContextClassLoader(game);
        Class.forName("standin.game.Example", true, game).getMethod("main", String[].class)
                .invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
    }
}
