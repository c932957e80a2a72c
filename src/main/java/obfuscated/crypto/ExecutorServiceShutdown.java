/*
 * Shuts down an executor and blocks until it terminates. It leaves the common fork-join pool and
 * already-terminated executors untouched.
 */
package obfuscated.crypto;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ExecutorServiceShutdown {
    public static void awaitAndShutdown(ExecutorService executor) {
        // Shutting down the common pool has no effect, so waiting on it would never end.
        if (executor == ForkJoinPool.commonPool()) {
            return;
        }

        boolean terminated = executor.isTerminated();
        if (terminated) {
            return;
        }

        executor.shutdown();
        boolean interrupted = false;
        while (!terminated) {
            try {
                terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    // The first interrupt escalates to shutdownNow. Later interrupts are ignored,
                    // and waiting continues until termination.
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }

        // Restore the interrupt flag swallowed while waiting.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
