/*
 * Starts a web-trigger registration request builder from a list of trigger parameters and the
 * trigger URI.
 */
package obfuscated.crypto;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class WebTriggerRegistrationRequestFactory {
    public static WebTriggerRegistrationRequest.Builder newBuilder(List paramList, Uri triggerUri) {
        return new WebTriggerRegistrationRequest.Builder(paramList, triggerUri);
    }
}
