/*
 * Robolectric test that starts the app the way the launcher would and checks the first screen. It
 * reads the action bar title and every non-blank text in the Compose semantics tree. The texts are
 * printed before the asserts, so a failing run still shows what was on screen.
 */
package com.torlanix

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start: resolves the launcher activity from the manifest, opens it and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * An empty rule, because ActivityScenario launches the activity directly.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launcherActivityShowsTheSettingsScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Null here means the manifest declares no launcher activity, and the !! then fails the
        // test.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<AppCompatActivity>(launchIntent).use { scenario ->
            compose.waitForIdle()
            var title = ""
            // The title is copied out on the main thread; with no action bar it becomes the string
            // null.
            scenario.onActivity { title = it.supportActionBar?.title.toString() }
            val texts = compose.onRoot().fetchSemanticsNode().allTexts().filter { it.isNotBlank() }
            println("[${launchIntent.component?.className}] $title")
            texts.forEach { println("  $it") }

            assertEquals(context.getString(R.string.actionbar_title_setting), title)
            // 1.0.0 is the version name expected in the check-update row, so Load must already
            // have run.
            assertTrue(texts.containsAll(listOf(context.getString(R.string.setting_clear_temp), "1.0.0")))
        }
    }

    /**
     * Collects texts depth first: this node's own texts, then each child's, recursively.
     */
    private fun SemanticsNode.allTexts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.allTexts() }
}
