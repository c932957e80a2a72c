/*
 * Casts any object to OnBackInvokedCallback. Other types throw ClassCastException, and null passes
 * through.
 */
package obfuscated.crypto;

import android.window.OnBackInvokedCallback;

public final class OnBackInvokedCallbackCaster {
    public static OnBackInvokedCallback cast(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
