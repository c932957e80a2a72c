/*
 * Checks the factory helpers that build Android platform objects. Each newBuilder call must give a
 * separate builder, and each built object must return the values passed in. The test covers
 * builders for editor bounds, the HTTP engine, leaving a custom audience, web trigger params and
 * trigger registration. It also covers a report-impression request made from a full ad selection
 * config, and SurfaceSyncGroup creation. Robolectric supplies the platform classes and the
 * application context.
 */
package obfuscated.crypto

import android.adservices.adselection.AdSelectionConfig
import android.adservices.common.AdSelectionSignals
import android.adservices.common.AdTechIdentifier
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AndroidFactoriesTest {

    @Test
    fun factoriesReturnNewBuildersAndRequests() {
        assertNotSame(EditorBoundsInfoFactory.newBuilder(), EditorBoundsInfoFactory.newBuilder())
        // Building with no fields set must not throw.
        EditorBoundsInfoFactory.newBuilder().build()
        assertNotSame(
            HttpEngineBuilderFactory.newBuilder(ApplicationProvider.getApplicationContext()),
            HttpEngineBuilderFactory.newBuilder(ApplicationProvider.getApplicationContext()),
        )
        val buyer = AdTechIdentifier.fromString("buyer.example")
        assertEquals(buyer, LeaveCustomAudienceRequestFactory.newBuilder().setBuyer(buyer).setName("shoppers").build().buyer)

        val seller = AdTechIdentifier.fromString("seller.example")
        // The ad selection config is built complete so the request can be checked to hold that
        // same config.
        val config = AdSelectionConfig.Builder()
            .setSeller(seller)
            .setDecisionLogicUri(Uri.parse("https://seller.example/logic"))
            .setCustomAudienceBuyers(listOf(buyer))
            .setAdSelectionSignals(AdSelectionSignals.EMPTY)
            .setSellerSignals(AdSelectionSignals.EMPTY)
            .setPerBuyerSignals(emptyMap())
            .setTrustedScoringSignalsUri(Uri.parse("https://seller.example/signals"))
            .build()
        // The request must return both the id and the config it was given.
        val request = ReportImpressionRequestFactory.newRequest(42L, config)
        assertEquals(42L, request.adSelectionId)
        assertEquals(config, request.adSelectionConfig)

        // Two calls with the same name still return distinct groups.
        assertNotSame(SurfaceSyncGroupFactory.create("sync"), SurfaceSyncGroupFactory.create("sync"))

        val trigger = Uri.parse("https://trigger.example")
        val params = WebTriggerParamsFactory.newBuilder(trigger).setDebugKeyAllowed(true).build()
        assertEquals(trigger, params.registrationUri)
        val destination = Uri.parse("https://destination.example")
        // The registration takes the list of trigger params and a destination, and both must be
        // read back unchanged.
        val registration = WebTriggerRegistrationRequestFactory.newBuilder(listOf(params), destination).build()
        assertEquals(listOf(params), registration.triggerParams)
        assertEquals(destination, registration.destination)
    }
}
