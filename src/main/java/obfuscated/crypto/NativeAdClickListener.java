package obfuscated.crypto;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

/**
 * Declares no fields or constructors beyond the implicit default one.
 */
public final class NativeAdClickListener implements NativeCustomFormatAd.OnCustomClickListener {

    /**
     * Takes no action of its own on a click.
     */
    @Override
    public void onCustomClick(NativeCustomFormatAd ad, String assetName) {
    }
}
