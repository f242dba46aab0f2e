package work;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one after another on executor, each once the one before has finished. */
public final class SerialRunner implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialRunner(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        // runNext sits in finally, so a task that throws still lets the next one start.
        tasks.offer(() -> {
            try {
                task.run();
            } finally {
                runNext();
            }
        });
        // Only an idle runner starts the chain; otherwise the running task's wrapper picks this
        // one up.
        if (active == null) {
            runNext();
        }
    }

    /** Hands the next waiting task to the executor, if any. */
    public synchronized void runNext() {
        // active turns null once the queue is empty, so the next execute restarts the chain.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
