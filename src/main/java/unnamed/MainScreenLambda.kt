/*
 * Builds the main activity's composable content as a Function2, so Java-side code can call it with
 * a composer. body gathers the view models, the bottom sheet's swipe state and a coroutine scope,
 * then runs the start-of-day checks and the navigation effects. It then nests the providers,
 * surface and balloon layer around the activity's own content, and passes down a lambda that draws
 * MainScreenContent with the live sheet and editor state.
 */
package unnamed

import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.asFlow
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.R
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.editor.EditorViewModel
import kotlinx.coroutines.flow.first

/**
 * The activity's themed content (MainContent hands it to the theme): the main screen laid out for
 * the window's width class inside the system bars' [windowInsets], its sheet half expanded at the
 * start and opened onto the history when a new spend is saved (EditBlock.OPEN_HISTORY), and the
 * new-day check's routes; the activity's content (ContentLambda2 kind 3) draws it with the click
 * ad's states (LocalMainScreen).
 * While a stored spend is edited the editor shows a header whose close button leaves the edit.
 * [kind] is 2, the only kind MainContent builds.
 */
@OptIn(ExperimentalMaterialApi::class)
class MainScreenLambda(
    val windowSize: WindowSizeClass,
    val windowInsets: PaddingValues,
    val activity: MainActivity,
    val owner: ActivityResultRegistryOwner?,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The cast gives the composable lambda the plain (Composer, Int) shape that invoke forwards
     * to.
     */
    @Suppress("UNCHECKED_CAST")
    private val body = (@Composable {
        val appViewModel: AppViewModel = hiltViewModel()
        val editorViewModel: EditorViewModel = hiltViewModel()
        val coroutineScope = rememberCoroutineScope()
        // HalfExpanded is where the sheet rests on first composition.
        val swipeableState = rememberSwipeableState(BottomSheetValue.HalfExpanded)
        // Until the LiveData holds a value, the editor counts as adding.
        val editorMode by editorViewModel.editorMode.observeAsState(EditorMode.ADD)
        // Without an explicit registry owner, the activity itself serves as one.
        val registryOwner = owner ?: activity
        val density = LocalDensity.current
        // The new-day check as the main screen opens (SpendLimitCheck): no budget yet leads to
        // the wallet, an ended period to "finishPeriod", a rest of the previous day to ask about
        // to the recalculation; a budget spent past its end shows the budget-is-over sheet.
        val spendsViewModel: SpendsViewModel = hiltViewModel()
        // Keyed on Unit, so it runs once per entry into the composition. first() suspends until
        // budgetIsOver has a value, and it runs only after SpendLimitCheck returns.
        LaunchedEffect(Unit) {
            SpendLimitCheck(spendsViewModel)
            if (spendsViewModel.budgetIsOver.asFlow().first()) appViewModel.showDescription(PathState("budgetIsOverDescription"))
        }
        // Each flag gets its own LaunchedEffect keyed on its value. The list always has three
        // entries in a fixed order, which keeps each effect in the same composition slot.
        for ((flag, route) in listOf(spendsViewModel.showSetupDialog to "wallet", spendsViewModel.showPeriodEndDialog to "finishPeriod", spendsViewModel.showLimitDialog to "recalculateDailyBudget")) {
            LaunchedEffect(flag.value) {
                if (flag.value) {
                    // The flag is cleared before navigating, so the rerun caused by the key
                    // turning false does nothing. Each raise therefore navigates once, and raising
                    // the flag again later relaunches the effect.
                    flag.value = false
                    appViewModel.navigate(PathState(route))
                }
            }
        }
        // A new spend saved, or the history asked for: the sheet opens onto the history.
        val event by appViewModel.events.observeAsState()
        LaunchedEffect(event) {
            if (event == EditBlock.OPEN_HISTORY) {
                // animateTo suspends until the sheet is expanded, so the event is cleared only
                // afterwards.
                swipeableState.animateTo(BottomSheetValue.Expanded)
                // Resetting to null lets the next OPEN_HISTORY change the key again. If the event
                // were left set, a second identical event would not relaunch the effect.
                appViewModel.events.value = null
            }
        }
        // In the stored language (OverrideLocalize; the system applies it from API 33), with the
        // window's width class that RenderAdaptivePane reads (LocalBudgetDataStore).
        CompositionLocalProvider(LocalBudgetDataStore provides windowSize.widthSizeClass) { OverrideLocalize {
            Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                // BoxWithConstraints supplies the scope that MainScreenContent is invoked with,
                // which gives it the available size.
                BoxWithConstraints(Modifier.fillMaxSize()) {
                    // The onboarding tips (balloons) are drawn over the screen.
                    BalloonProvider(appViewModel) {
                        // The main screen, drawn by the activity's content (ContentLambda2 kind 3)
                        // with the click ad's states.
                        CompositionLocalProvider(LocalMainScreen provides { showAd, adUnitId, loadFireAd ->
                            MainScreenContent(
                                windowInsets,
                                windowSize.widthSizeClass,
                                density,
                                appViewModel,
                                registryOwner,
                                true,
                                swipeableState,
                                coroutineScope,
                                editorMode == EditorMode.EDIT,
                                stringResource(R.string.edit_spent),
                                { editorViewModel.reset() },
                                showAd,
                                adUnitId,
                                loadFireAd,
                            ).invoke(this@BoxWithConstraints)
                        }) {
                            // ContentLambda2 kind 3 is invoked inside the LocalMainScreen
                            // provider, so it reads the lambda given there. That lambda passes
                            // showAd, adUnitId and loadFireAd to MainScreenContent together with
                            // this screen's window, sheet and editor state. Edit mode is true only
                            // while editorMode is EDIT, and the close action resets the editor.
                            ContentLambda2(3, activity, registryOwner).invoke(currentComposer, 0)
                        }
                    }
                }
            }
        } }
    }) as (Composer, Int) -> Unit

    override fun invoke(p1: Composer, p2: Int) {
        // The composer and change flags go straight to the stored body.
        body(p1, p2)
    }
}
