/*
 * Hosts every sheet of the main screen as a BottomSheetContainer keyed by route name, all sharing
 * one coroutine scope. Each container watches AppViewModel.navigation and
 * AppViewModel.bottomSheetRequest. A matching route first stores its callback, then launches
 * ArgsUpdater with its arguments, then sets bottomSheetRequest to its name, and that request is
 * what marks the SheetState2 visible. Clearing visibleState hides the sheet, and the sheet's
 * visibility is mirrored into AppViewModel.openSheets.
 */
package com.bradelin.goledger.home

import androidx.activity.compose.LocalActivityResultRegistryOwner
import unnamed.ComposeContentLambda
import unnamed.TryWidgetDialog
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ArgsUpdater
import unnamed.BottomSheetWrapper
import unnamed.BottomSheetLambda
import unnamed.ComposeContent
import unnamed.CurrencyPickHandler
import unnamed.NoArgAction
import unnamed.TextSelectionMode
import unnamed.FinishPeriod
import unnamed.Onboarding
import unnamed.SheetActionHandler
import unnamed.SheetState2

/**
 * The sheets of the main screen: each route that AppViewModel.navigate asks for (and each
 * description that AppViewModel.showDescription asks for) opens as a bottom sheet over it. The
 * sheets' bodies are those of BottomSheetLambda's variants (0 the new day, 1 the budget is over, 3
 * the theme, 4 the language, 5 the default choice, 6 the wallet, 7 the finish date, 8 the
 * recalculation, the rest the history viewer), each closed by its SheetActionHandler.
 */
@Composable
fun BottomSheets(
    appViewModel: AppViewModel = hiltViewModel(),
    spendsViewModel: SpendsViewModel = hiltViewModel(),
) {
    // Cancelled when BottomSheets leaves the composition, which also cancels any ArgsUpdater or
    // close handler still running in it.
    val scope = rememberCoroutineScope()
    // The settings' "debugMenu" is not in this build.
    BottomSheetContainer("settings", appViewModel, scope) { state ->
        // The debug menu row shows while either flag is set; this build sets neither.
        val debugMenu = remember { mutableStateOf(false) }
        // The !! fails at once if no ActivityResultRegistryOwner is provided; one debugMenu state
        // fills both flag slots.
        val content = ComposeContentLambda(LocalActivityResultRegistryOwner.current!!, scope, debugMenu, debugMenu, 0)
        (content as @Composable (SheetState2) -> Unit)(state)
    }
    BottomSheetContainer("settings.changeTheme", appViewModel, scope, sheetBody(scope, 3))
    BottomSheetContainer("settings.changeLocale", appViewModel, scope, sheetBody(scope, 4))
    BottomSheetContainer("settings.tryWidget", appViewModel, scope) { _ ->
        TryWidgetDialog()
    }
    BottomSheetContainer("wallet", appViewModel, scope, sheetBody(scope, 6))
    // The picked day goes back to the route's callback under "finishDate" (FinishDateSuspendAction).
    BottomSheetContainer("finishDateSelector", appViewModel, scope, sheetBody(scope, 7))
    // Handlers are remembered per SheetState2, so recomposition keeps the same instance.
    BottomSheetContainer("currencyEditor", appViewModel, scope) { state ->
        val onClose = remember(state) { SheetActionHandler(scope, state, 9) }
        // The custom currency card: the typed code is stored as a CUSTOM currency, then it closes.
        val current = spendsViewModel.calendarSettings.value
        // Built once per SheetState2 with the settings read at that moment; later changes to
        // calendarSettings do not reach an editor already built.
        val editor = remember(state) {
            val onChange = CurrencyPickHandler(spendsViewModel, NoArgAction { Unit }, mutableStateOf(current), 1)
            // The code field starts from the stored key only for a CUSTOM currency; a list
            // currency or no currency gives null.
            ComposeContent(current?.takeIf { it.type == TextSelectionMode.CUSTOM }?.key, onChange, onClose, 0)
        }
        (editor as @Composable () -> Unit)()
    }
    BottomSheetContainer("recalculateDailyBudget", appViewModel, scope, sheetBody(scope, 8))
    BottomSheetContainer("defaultRecalcBudgetChooser", appViewModel, scope, sheetBody(scope, 5))
    BottomSheetContainer("onBoarding", appViewModel, scope) { state ->
        val onClose = remember(state) { SheetActionHandler(scope, state, 11) }
        // Both of Onboarding's callbacks close the sheet the same way.
        Onboarding({ onClose() }, { onClose() })
    }
    BottomSheetContainer("viewerHistory", appViewModel, scope, sheetBody(scope, 9))
    BottomSheetContainer("finishPeriod", appViewModel, scope) { state ->
        FinishPeriod(spendsViewModel, appViewModel, remember(state) { SheetActionHandler(scope, state, 13) })
    }
    BottomSheetContainer("newDayBudgetDescription", appViewModel, scope, sheetBody(scope, 0))
    BottomSheetContainer("budgetIsOverDescription", appViewModel, scope, sheetBody(scope, 1))
}

/**
 * The first commit's body of a route: BottomSheetLambda's [variant], closed by its
 * SheetActionHandler in [scope].
 */
@Suppress("UNCHECKED_CAST")
private fun sheetBody(scope: CoroutineScope, variant: Int) = BottomSheetLambda(scope, variant) as @Composable (SheetState2) -> Unit

/**
 * One route's sheet, hosted by BottomSheetWrapper: it opens when AppViewModel.navigation or
 * AppViewModel.bottomSheetRequest asks for name, with the route's arguments and result callback in
 * its SheetState2, and shows content until it is closed (its SheetActionHandler, a swipe down or a
 * tap outside).
 */
@Composable
fun BottomSheetContainer(
    name: String,
    appViewModel: AppViewModel,
    scope: CoroutineScope,
    content: @Composable (SheetState2) -> Unit,
) {
    // Remembered per name, so the state, with its callback and arguments, survives recomposition.
    val state = remember(name) { SheetState2() }
    // Starts hidden; skipHalfExpanded leaves only the hidden and fully expanded positions.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val path by appViewModel.navigation.observeAsState()
    val request by appViewModel.bottomSheetRequest.observeAsState()
    LaunchedEffect(path) {
        // Copied to a local so it can be smart-cast after the null check, which a delegated
        // property cannot be.
        val requested = path
        if (requested != null && requested.name == name) {
            state.callbackState.value = requested.callback
            // Launched in the shared scope rather than the effect's, so a newer path does not
            // cancel the argument update.
            scope.launch(block = ArgsUpdater(state, mapOf(name to requested), name, null) as suspend CoroutineScope.() -> Unit)
            // Every container sees this request; only the one with this name turns its state
            // visible in the next effect.
            appViewModel.bottomSheetRequest.value = name
        }
    }
    // A description asked for by its name alone counts as open too, so that its close hides it.
    LaunchedEffect(request) {
        // Only ever sets true; closing is left to whatever clears visibleState.
        if (request == name) state.visibleState.value = true
    }
    val visible = state.visibleState.value
    LaunchedEffect(visible) {
        // Only hiding is driven from visibleState here.
        if (!visible) sheetState.hide()
    }
    // The names of the sheets now open (AppViewModel.openSheets) hold this one while it shows.
    val open = sheetState.isVisible
    LaunchedEffect(open) {
        // The !! needs openSheets to hold a value before any sheet composes. On first composition
        // open is false, so name is removed, which changes nothing when it is absent.
        appViewModel.openSheets.value = if (open) appViewModel.openSheets.value!! + name else appViewModel.openSheets.value!! - name
    }
    BottomSheetWrapper(name, appViewModel, sheetState = sheetState) {
        content(state)
    }
}
