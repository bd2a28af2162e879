// Stand-in for NeoForge 21.1 and FML.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.*;
import net.neoforged.bus.api.*;

public class FMLClientSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        work.add(runnable);
        return new CompletableFuture<>();
    }

    /** The loader runs the queued work once every listener has had the event. */
    public void runWork() { work.forEach(Runnable::run); }
}
