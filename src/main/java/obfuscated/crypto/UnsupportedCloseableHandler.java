/*
 * Rejects any object passed in by throwing IllegalArgumentException with no message.
 */
package obfuscated.crypto;

public final class UnsupportedCloseableHandler {
    public static void rejectResource(Object resource) {
        throw new IllegalArgumentException();
    }
}
