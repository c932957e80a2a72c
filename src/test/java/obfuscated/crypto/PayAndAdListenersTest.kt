/*
 * Checks two payment-result callbacks and two native-ad loaded listeners. A pay result given to
 * AliPayCallback must land in the service's map under the order id. AliPayFunctionCallback must
 * hand the same result to a lambda as code and URL. The ad tests use a local NativeCustomFormatAd
 * that serves assets from two maps, so each listener's effect on its view can be checked directly.
 */
package obfuscated.crypto

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.alipay.sdk.util.H5PayResultModel
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.torlanix.ads.google.image.NyGoogleAdNativeFormatImageView
import com.torlanix.ads.google.productcard.NyGoogleAdProductCardContainer
import com.torlanix.module.shoppingcart.payment.AliPayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayAndAdListenersTest {

    /**
     * Wraps a fixed drawable as an ad image asset.
     */
    private class Image(private val drawable: Drawable) : NativeAd.Image() {
        override fun getDrawable() = drawable
    }

    /**
     * Always reports the same three asset names. getImage and getText return null for any name
     * missing from their map, so "Image" has no text and the text assets have no image.
     */
    private class Ad(private val images: Map<String, Drawable>, private val texts: Map<String, String>) :
        NativeCustomFormatAd {
        override fun getAvailableAssetNames() = listOf("Headline", "Image", "Price")
        override fun getImage(assetName: String) = images[assetName]?.let { Image(it) }
        override fun getText(assetName: String) = texts[assetName]
    }

    @Test
    fun payCallbacksHandOnTheResult() {
        val result = H5PayResultModel("9000", "https://shop.example/order/1")
        val service = AliPayService()
        AliPayCallback("order-1", service).onPayResult(result)
        // The service must store the very same result object under the order id given to the
        // callback.
        assertSame(result, service.payResults["order-1"])

        var received: Pair<Any?, Any?>? = null
        // The lambda receives the result code and the return URL as two separate arguments.
        AliPayFunctionCallback { code: Any?, url: Any? -> received = code to url }.onPayResult(result)
        assertEquals("9000" to "https://shop.example/order/1", received)
    }

    @Test
    fun adLoadedListenersShowTheAssets() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val drawable = ColorDrawable(0xFF3366CC.toInt())
        val ad = Ad(mapOf("Image" to drawable), mapOf("Headline" to "Tea", "Price" to "NT$120"))

        val imageView = NyGoogleAdNativeFormatImageView(context)
        NativeFormatImageListener(imageView, "format-1", "Image").onCustomFormatAdLoaded(ad)
        // The image listener must put the "Image" asset's drawable on its view.
        assertSame(drawable, imageView.drawable)

        val container = NyGoogleAdProductCardContainer(context)
        // After the same ad loads twice, the container must still hold three children, so the
        // second load does not add to the first's views.
        ProductCardFormatListener(container).onCustomFormatAdLoaded(ad)
        ProductCardFormatListener(container).onCustomFormatAdLoaded(ad)
        assertEquals(3, container.childCount)
        // Children follow the asset order: headline text, then image, then price text.
        assertEquals("Tea", (container.getChildAt(0) as TextView).text.toString())
        assertSame(drawable, (container.getChildAt(1) as ImageView).drawable)
        assertEquals("NT$120", (container.getChildAt(2) as TextView).text.toString())
    }
}
