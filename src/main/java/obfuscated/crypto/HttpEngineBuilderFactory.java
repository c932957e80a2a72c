/*
 * Creates an HttpEngine builder bound to the given context, to be configured before build.
 */
package obfuscated.crypto;

import android.content.Context;
import android.net.http.HttpEngine;

public final class HttpEngineBuilderFactory {
    public static HttpEngine.Builder newBuilder(Context context) {
        return new HttpEngine.Builder(context);
    }
}
