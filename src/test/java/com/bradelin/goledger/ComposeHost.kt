/*
 * Holds shared rules and actions for Robolectric compose tests. hostedIn and withBudget each wrap
 * the compose rule in an outer ExternalResource whose before runs first. That way registration or
 * data setup is finished before any activity starts. editFromHistory then drives an already
 * running screen, pumping the main looper inside each wait so work posted there keeps moving.
 */
package com.bradelin.goledger

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.editor.EditorViewModel
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import unnamed.AppComponent
import unnamed.EditBlock
import unnamed.EditorMode
import unnamed.UpdateBudgetLambda
import java.math.BigDecimal
import java.util.Date

/**
 * The rules of a test whose composables a bare ComponentActivity hosts: the manifest declares
 * none, so the package manager learns of it (as a launcher activity) before the compose rule
 * starts it; [before] adds the test's own setup to that step.
 */
fun hostedIn(compose: TestRule, before: (Application) -> Unit = {}): RuleChain = RuleChain.outerRule(object : ExternalResource() {
    override fun before() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = ComponentName(app, ComponentActivity::class.java)
        // Robolectric resolves activities through its package manager, which knows only manifest
        // entries, so without this the launch cannot resolve.
        Shadows.shadowOf(app.packageManager).addActivityIfNotPresent(component)
        // The MAIN and LAUNCHER filter registers the activity the way a manifest launcher entry
        // would.
        Shadows.shadowOf(app.packageManager).addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // Runs after registration, still before the compose rule starts the activity.
        before(app)
    }
}).around(compose)

/**
 * The rules of a test that starts from MainActivity with a budget already set: the budget is stored
 * through the app's own repository (UpdateBudgetLambda) before the compose rule starts the
 * activity, whose new-day check would otherwise lead a user without a budget to the wallet.
 */
fun withBudget(compose: TestRule, budget: String, days: Int): RuleChain = RuleChain.outerRule(object : ExternalResource() {
    override fun before() {
        val repository = (ApplicationProvider.getApplicationContext<MyApplication>().generatedComponent() as AppComponent).createProvider()
        // Example: days 10 puts the finish date 864000000 ms ahead; the Long constant keeps large
        // day counts from overflowing Int.
        val finishDate = Date(System.currentTimeMillis() + days * 86400000L)
        // runBlocking waits for every write, so the budget is stored before the compose rule
        // launches the activity.
        runBlocking { UpdateBudgetLambda(SpendsViewModel(SavedStateHandle(), repository), BigDecimal(budget), finishDate, null).invoke(this) }
    }
}).around(compose)

/** The editor toolbar's click-ad button: its animation, a tappable 30 dp circle. */
fun clickAdButton() = hasClickAction() and SemanticsMatcher("30 dp wide") { it.size.width == with(it.layoutInfo.density) { 30.dp.roundToPx() } }

/**
 * Opens the history and swipes the first spend that shows [amount] from the start, which opens it
 * in the editor; returns once the editor edits it with its keypad shown.
 */
fun ComposeTestRule.editFromHistory(app: AppViewModel, editor: EditorViewModel, amount: String) {
    // Sent on the UI thread, where the view model's events are handled.
    runOnUiThread { app.sendEvent(EditBlock.OPEN_HISTORY) }
    // Idling inside the condition runs main-looper work the compose clock does not drive; after 20
    // seconds the wait fails.
    waitUntil(20_000) {
        ShadowLooper.idleMainLooper()
        onAllNodes(hasText(amount, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }
    // Substring matching can hit several rows, so index 0 takes the first in tree order. The 2000
    // px drag over 400 ms moves right, which is the start side in left-to-right layouts.
    onAllNodes(hasText(amount, substring = true))[0].performTouchInput { swipe(center, Offset(center.x + 2000f, center.y), 400) }
    waitUntil(20_000) {
        ShadowLooper.idleMainLooper()
        // Waits for both edit mode and a rendered 5 key, so callers can tap the keypad right away.
        editor.editorMode.value == EditorMode.EDIT && onAllNodes(hasText("5")).fetchSemanticsNodes().isNotEmpty()
    }
}
