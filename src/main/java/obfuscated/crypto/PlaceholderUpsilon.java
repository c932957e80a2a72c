/*
 * Declares an empty final class; no fields or methods are declared.
 */
package obfuscated.crypto;

public final class PlaceholderUpsilon {
}
