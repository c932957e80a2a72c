/*
 * Exposes one static method, noOp, whose body does nothing at all.
 */
package obfuscated.crypto;

public final class NoOpPlaceholderEpsilon {
    public static void noOp() {
        // noop
    }
}
