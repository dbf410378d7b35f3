/*
 * Shared steps for the settings tests. awaitText polls, idling the main looper, until a text
 * shows. openSettings sets a 600 budget through UpdateBudgetLambda, waits for the main screen,
 * navigates AppViewModel to the "settings" route on the UI thread and drags the sheet up so its
 * rows can be reached.
 */
package com.bradelin.goledger.settings

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.lifecycle.ViewModelProvider
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper
import unnamed.PathState
import unnamed.UpdateBudgetLambda
import java.math.BigDecimal
import java.util.Date

/** Waits, running the main looper, until [text] shows. */
fun AndroidComposeTestRule<*, MainActivity>.awaitText(text: String) = waitUntil(20_000) {
    // Without idling the looper, queued main-thread work would not run, and the text would never
    // appear.
    ShadowLooper.idleMainLooper()
    // Exact text only, and nodes in any window count.
    onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
}

/**
 * The main screen as the program starts it (a budget of 600 over three days set), then the
 * settings sheet over it (the "settings" route, which the toolbar's settings button asks for),
 * dragged up to show all its rows.
 */
fun AndroidComposeTestRule<*, MainActivity>.openSettings(): AppViewModel {
    // The activity-scoped instances the screen itself uses, so the budget and the navigation reach
    // it.
    val spends = ViewModelProvider(activity)[SpendsViewModel::class.java]
    val app = ViewModelProvider(activity)[AppViewModel::class.java]
    // 600 until now plus 2 × 86,400,000 ms.
    runBlocking { UpdateBudgetLambda(spends, BigDecimal("600"), Date(System.currentTimeMillis() + 2 * 86400000L), null).invoke(this) }
    // The budget is shown before the sheet is asked for.
    awaitText("Rest for today")
    // navigate runs on the UI thread, as the toolbar's button would call it.
    runOnUiThread { app.navigate(PathState("settings")) }
    awaitText("Settings")
    // Dragged up, the sheet shows all its rows.
    onNodeWithText("Settings").performTouchInput { swipeUp(startY = centerY, endY = top - 2000f) }
    // Lets the drag settle before callers look for rows.
    waitForIdle()
    // AppViewModel is returned for callers that navigate further.
    return app
}
