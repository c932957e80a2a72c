/*
 * Creates an empty EditorBoundsInfo builder for callers to fill in.
 */
package obfuscated.crypto;

import android.view.inputmethod.EditorBoundsInfo;

public final class EditorBoundsInfoFactory {
    public static EditorBoundsInfo.Builder newBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
