/*
 * Drives the settings screen under Robolectric through a Compose test rule. Rows are found by
 * their string-resource text and clicked. The outcome is read from the next started intent, a
 * dialog, a toast or the log. Rows that need a signed-in user are tried logged in, logged out, and
 * with a cancelled login. For those, returnFromLogin runs LoginStubActivity and delivers its
 * result back to the settings activity. Update-check tests start a local VersionServer and poll
 * until the expected dialog or toast appears. The login flag is shared through LoginStatusHelper
 * and cleared after every test.
 */
package com.torlanix.settings

import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import com.torlanix.R
import com.torlanix.base.router.args.ACTION_CONTENT_REDIRECT
import com.torlanix.base.router.args.EXTRA_CONTENT_ARGS
import com.torlanix.base.router.args.EXTRA_CONTENT_KEY
import com.torlanix.base.utils.ImageLoader
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.core.login.LoginStatusHelper
import com.torlanix.nineyirouter.routeargs.argsgen.NyRouteDestinations
import com.torlanix.routeargs.argsgen.LocationRefereeListFragmentEntryObj
import com.torlanix.stubs.LoginStubActivity
import com.torlanix.stubs.VersionServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    @get:Rule
    val compose = createAndroidComposeRule<SettingsActivity>()

    private val activity get() = compose.activity

    @After
    fun logOut() {
        // Clears the shared login flag so the next test starts logged out, which the logged-out
        // tests depend on.
        LoginStatusHelper.setLoggedIn(false)
    }

    private fun text(resId: Int) = activity.getString(resId)

    private fun clickRow(resId: Int) {
        // performScrollTo brings lower rows into view before the click. waitForIdle lets the
        // click's effects settle before the caller inspects them.
        compose.onNodeWithText(text(resId)).performScrollTo().performClick()
        compose.waitForIdle()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next start, and
     * null means nothing more was started.
     */
    private fun nextStarted(): Intent? = shadowOf(activity).nextStartedActivity

    /** Idles the main looper until the condition holds: the version check runs on another thread. */
    private fun waitUntil(condition: () -> Boolean) {
        // Allows 10 000 ms. Each pass runs the queued main-looper work, then sleeps 10 ms so the
        // version answer can arrive.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun latestDialogMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Opens login from the settings screen, then returns to it as the stand-in login left it. */
    private fun returnFromLogin(logIn: Boolean) {
        // The click must have started the login action. Its intent is copied to build the login
        // activity so the extras carry over.
        val loginIntent = nextStarted()!!
        assertEquals(NyRouteDestinations.ACTION_LOGIN, loginIntent.action)
        val login = Robolectric.buildActivity(LoginStubActivity::class.java, Intent(loginIntent)).setup().get()
        // The content's first child is LoginStubActivity's only button, which sets the user logged
        // in and finishes with RESULT_OK. A back press finishes it without that result.
        if (logIn) login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick() else login.onBackPressed()
        assertTrue(login.isFinishing)
        // Delivers the login's result code and intent to the settings activity as the answer to
        // its login request. This is what makes the screen decide whether to open the row's
        // target.
        shadowOf(activity).receiveResult(loginIntent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        compose.waitForIdle()
    }

    @Test
    fun opensWithTitleRowsVersionAndScreenName() {
        assertEquals(text(R.string.actionbar_title_setting), activity.supportActionBar!!.title)
        compose.onNodeWithText(text(R.string.setting_notification_lang)).assertExists()
        compose.onNodeWithText("1.0.0").assertExists()
        // The settings page's screen name must be logged exactly once under SCREEN_NAME_TAG.
        val logged = ShadowLog.getLogsForTag(ActionBarFragment.SCREEN_NAME_TAG).map { it.msg }
        assertEquals(listOf(text(com.torlanix.module.base.R.string.ga_screen_name_setting_page)), logged)
    }

    /** Changes the login state while the screen is paused: Refresh on resume reads it. */
    private fun resumeWithLogin(isLoggedIn: Boolean) {
        // STARTED is below RESUMED, so this pauses the activity without stopping it.
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        LoginStatusHelper.setLoggedIn(isLoggedIn)
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
    }

    @Test
    fun notificationLanguageLoggedInOpensTheSwitchScreen() {
        resumeWithLogin(true)
        clickRow(R.string.setting_notification_lang)
        val intent = nextStarted()!!
        assertEquals(Settings.ACTION_APP_LOCALE_SETTINGS, intent.action)
        // The locale settings are opened for this app's package, given as a package: URI.
        assertEquals("package:com.torlanix", intent.dataString)
    }

    @Test
    fun notificationLanguageLoggedOutLogsInFirst() {
        clickRow(R.string.setting_notification_lang)
        // Logged out, the click starts login first. After a successful return, the locale screen
        // must open without a second click.
        returnFromLogin(logIn = true)
        assertTrue(LoginStatusHelper.isLoggedIn())
        assertEquals(Settings.ACTION_APP_LOCALE_SETTINGS, nextStarted()!!.action)
    }

    @Test
    fun notificationLanguageLoginCancelledOpensNothing() {
        clickRow(R.string.setting_notification_lang)
        returnFromLogin(logIn = false)
        // A cancelled login must leave no further intent started.
        assertNull(nextStarted())
    }

    @Test
    fun appRefereeLoggedInNavigatesToTheRefereeList() {
        resumeWithLogin(true)
        clickRow(R.string.setting_app_referee)
        assertRefereeListOpened()
    }

    private fun assertRefereeListOpened() {
        val intent = nextStarted()!!
        // The referee list is reached through the content-redirect action with its destination
        // key. The args bundle asks to show employees and sets isFrom to "ELSE".
        assertEquals(ACTION_CONTENT_REDIRECT, intent.action)
        assertEquals(LocationRefereeListFragmentEntryObj.key, intent.getStringExtra(EXTRA_CONTENT_KEY))
        val args = intent.getBundleExtra(EXTRA_CONTENT_ARGS)!!
        assertTrue(args.getBoolean("isShowEmployee"))
        assertEquals("ELSE", args.getString("isFrom"))
    }

    @Test
    fun appRefereeLoggedOutDecidesOnReturnFromLogin() {
        clickRow(R.string.setting_app_referee)
        returnFromLogin(logIn = true)
        assertRefereeListOpened()

        // In the second round the user is logged out again and the login is cancelled, so nothing
        // may open.
        resumeWithLogin(false)
        clickRow(R.string.setting_app_referee)
        returnFromLogin(logIn = false)
        assertNull(nextStarted())
    }

    @Test
    fun pagesOpenTheirAddresses() {
        val pages = mapOf(
            R.string.setting_privacy to text(R.string.setting_privacy_url),
            R.string.setting_service_announcement to text(R.string.setting_service_announcement_url),
            R.string.setting_licenses to text(R.string.setting_licenses_url),
            R.string.setting_rate_us to "market://details?id=com.torlanix",
        )
        // Each row is clicked in turn. Because nextStarted consumes intents, each check sees only
        // the intent for that row.
        for ((row, address) in pages) {
            clickRow(row)
            val intent = nextStarted()!!
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(address, intent.dataString)
        }
    }

    @Test
    fun newerVersionShowsUpdateDialogWhoseButtonDownloads() {
        // The server reports a version the screen must treat as newer. It is closed once the
        // dialog shows, before the download button is pressed.
        VersionServer(VersionServer.DEFAULT_PORT, "1.10.0", null).use {
            clickRow(R.string.setting_check_update)
            waitUntil { latestDialogMessage() == text(R.string.setting_update_dialog_message) }
        }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE) as Button
        assertEquals(text(R.string.setting_udpate_dialog_btn), button.text.toString())
        // Pressing the positive button must queue exactly one DownloadManager request, for the
        // download URL string.
        button.performClick()
        val downloads = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        assertEquals(text(R.string.setting_download_url), shadowOf(downloads.getRequest(0)).uri.toString())
    }

    @Test
    fun sameVersionShowsNoUpdateDialog() {
        // Reporting the same version as the one shown must produce the no-update message.
        VersionServer(VersionServer.DEFAULT_PORT, "1.0.0", null).use {
            clickRow(R.string.setting_check_update)
            waitUntil { latestDialogMessage() == text(R.string.setting_no_update_dialog_message) }
        }
    }

    @Test
    fun serverDownShowsNetworkMessage() {
        // No server is started, so the check is expected to fail and show the network message.
        clickRow(R.string.setting_check_update)
        waitUntil { latestDialogMessage() == text(R.string.setting_network_disable_msg) }
    }

    @Test
    fun errorAnswerShowsItsMessageOrSystemBusy() {
        // An error answer that carries a Message toasts that message. In the second block the
        // answer has no Message, so the generic system-busy text is expected.
        VersionServer(VersionServer.DEFAULT_PORT, null, VersionServer.NO_VERSION_MESSAGE).use {
            clickRow(R.string.setting_check_update)
            waitUntil { ShadowToast.getTextOfLatestToast() == VersionServer.NO_VERSION_MESSAGE }
        }
        VersionServer(VersionServer.DEFAULT_PORT, null, null).use {
            clickRow(R.string.setting_check_update)
            waitUntil { ShadowToast.getTextOfLatestToast() == text(R.string.alert_system_busy) }
        }
    }

    @Test
    fun versionsCompareByNumber() {
        // Versions compare part by part as numbers: 10 beats 9, so 1.10.0 is newer although it
        // sorts lower as text. 1.0.1 beats 1.0, but 1.0 is not newer than 1.0.0, and a lower major
        // part loses.
        assertTrue(SettingsViewModel.isNewerVersion("1.10.0", "1.9.0"))
        assertTrue(SettingsViewModel.isNewerVersion("1.0.1", "1.0"))
        assertFalse(SettingsViewModel.isNewerVersion("1.0", "1.0.0"))
        assertFalse(SettingsViewModel.isNewerVersion("0.9.9", "1.0.0"))
    }

    @Test
    fun clearCacheEmptiesImageCacheAndToasts() {
        val cacheDir = ImageLoader.getInstance(activity).cacheDir
        // A nested file is created, so clearing must remove subdirectories as well as top-level
        // files.
        File(cacheDir, "a/b.png").apply { parentFile!!.mkdirs() }.writeText("x")
        clickRow(R.string.setting_clear_temp)
        // Only the contents are removed. The directory must still exist for listFiles to return an
        // array.
        assertEquals(0, cacheDir.listFiles()!!.size)
        assertEquals(text(R.string.setting_clear_temp_msg), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun hiddenMenuItemAndIconLongPressOpenDebugDialog() {
        // clickMenuItem returns true when the item was handled. The hidden item's debug dialog
        // must name the package.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_hidden))
        assertTrue(latestDialogMessage()!!.contains("Package: com.torlanix"))
        ShadowDialog.getLatestDialog().dismiss()

        // Clears the recorded dialogs so the next check reads only the one the long press opens,
        // which must contain the version URL string.
        ShadowDialog.reset()
        assertTrue(activity.findViewById<View>(R.id.main_icon).performLongClick())
        assertTrue(latestDialogMessage()!!.contains(text(R.string.setting_version_url)))
    }
}
