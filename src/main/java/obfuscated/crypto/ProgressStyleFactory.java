/*
 * Creates a new notification ProgressStyle with default settings.
 */
package obfuscated.crypto;

import android.app.Notification;

public final class ProgressStyleFactory {
    public static Notification.ProgressStyle newProgressStyle() {
        return new Notification.ProgressStyle();
    }
}
