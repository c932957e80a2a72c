package obfuscated.crypto;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

/**
 * Declares no fields or constructors beyond the implicit default one.
 */
public final class NativeAdClickListener implements NativeCustomFormatAd.OnCustomClickListener {
}
