/*
 * Creates a surface sync group labelled with the given name.
 */
package obfuscated.crypto;

import android.window.SurfaceSyncGroup;

public final class SurfaceSyncGroupFactory {
    public static SurfaceSyncGroup create(String name) {
        return new SurfaceSyncGroup(name);
    }
}
