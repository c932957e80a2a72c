/*
 * Closes an arbitrary object. AutoCloseable resources are closed, executors are shut down and
 * awaited, and anything else is rejected with IllegalArgumentException.
 */
package obfuscated.crypto;

import java.util.concurrent.ExecutorService;

public final class ResourceCloser {
    public static void close(Object resource) {
        // An object that is both AutoCloseable and an ExecutorService takes this branch.
        if (resource instanceof AutoCloseable closeable) {
            try {
                closeable.close();
            } catch (Exception e) {
                // Checked exceptions from close leave unwrapped, keeping their original type.
                throw rethrow(e);
            }
            return;
        }

        if (resource instanceof ExecutorService service) {
            ExecutorServiceShutdown.awaitAndShutdown(service);
            return;
        }

        UnsupportedCloseableHandler.rejectResource(resource);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
