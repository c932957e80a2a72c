/*
 * Hands each loaded custom-format ad to a product-card container, which binds the ad's assets
 * itself.
 */
package obfuscated.crypto;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.torlanix.ads.google.productcard.NyGoogleAdProductCardContainer;

public final class ProductCardFormatListener implements NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
    /**
     * Fixed at construction, so every ad this listener receives goes to this same container.
     */
    public final NyGoogleAdProductCardContainer container;

    public ProductCardFormatListener(NyGoogleAdProductCardContainer container) {
        this.container = container;
    }

    /**
     * Fills the container with the loaded ad's assets.
     */
    @Override
    public void onCustomFormatAdLoaded(NativeCustomFormatAd ad) {
        container.bind(ad);
    }
}
