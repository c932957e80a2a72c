/*
 * Builds an impression-report request from an ad selection id and the selection config used for
 * it.
 */
package obfuscated.crypto;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public final class ReportImpressionRequestFactory {
    public static ReportImpressionRequest newRequest(long selectionId, AdSelectionConfig config) {
        return new ReportImpressionRequest(selectionId, config);
    }
}
