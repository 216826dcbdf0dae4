/*
 * Serial executor over a shared ExecutorService: tasks wait in a queue here, and only one is
 * handed to the service at a time.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Runs its tasks on the service one at a time, in the order they were given. */
public final class OrderedExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final ExecutorService service;
    private Runnable active;

    public OrderedExecutor(ExecutorService service) {
        this.service = service;
    }

    @Override
    public synchronized void execute(Runnable task) {
        // Each task is wrapped so that finishing it, even by throwing, submits the next queued
        // task.
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                next();
            }
        });
        // active is non-null while a task is submitted or running, so only an idle executor starts
        // the queue itself.
        if (active == null) {
            next();
        }
    }

    private synchronized void next() {
        active = tasks.poll();
        if (active != null) {
            service.execute(active);
        }
    }
}
