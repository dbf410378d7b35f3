/*
 * Gathers everything RecalcBudgetLayout needs and composes it inside a BoxWithConstraints, passing
 * the box's scope as the receiver. That covers the observed rest per day and currency, a bottom
 * padding in pixels, remembered layout and choice flags, a coroutine scope, haptics and the
 * context. SplitToRestDaysButton wraps a lambda-built title in a DescriptionButton.
 */
package com.bradelin.goledger.recalcBudget

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import unnamed.CalendarSettings
import unnamed.DescriptionButton
import unnamed.LocalSettingsDataStore
import unnamed.NodeFactory
import unnamed.RecalcBudgetLayout
import unnamed.SplitToRestDaysButtonLambda
import unnamed.TextSelectionMode
import java.math.BigDecimal

/**
 * The "recalculateDailyBudget" route, opened on a new day that left a rest of the previous day
 * to ask about: the choices over the screen's box (RecalcBudgetLayout), closed by onClose.
 */
@Composable
fun RecalcBudget(
    appViewModel: AppViewModel = hiltViewModel(),
    spendsViewModel: SpendsViewModel = hiltViewModel(),
    recalcBudgetViewModel: RecalcBudgetViewModel = hiltViewModel(),
    onClose: NodeFactory,
) {
    val density = LocalDensity.current
    // Reads as zero, and the currency reads as NONE, until its LiveData first has a value.
    val restBudgetPerDay = recalcBudgetViewModel.restBudgetPerDay.observeAsState(BigDecimal.ZERO)
    val currency = spendsViewModel.calendarSettings.observeAsState(CalendarSettings(null, TextSelectionMode.NONE))
    // At least 16dp whatever the settings' padding says, then in pixels: 0dp at density 2.5 gives
    // 40px, and 24dp gives 60px.
    val bottomPadding = with(density) { max(LocalSettingsDataStore.current.calculateBottomPadding(), 16.dp).toPx() }
    // Starts at 0; only RecalcBudgetLayout is given it, so only that layout can change it.
    val maxHeightState = remember { mutableFloatStateOf(0f) }
    // settling and chosen both start false and last as long as this composable stays composed.
    val settling = remember { mutableStateOf(false) }
    val chosen = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val haptics = LocalHapticFeedback.current
    val context = LocalContext.current
    BoxWithConstraints {
        // this is the BoxWithConstraintsScope, so the layout can read the box's constraints.
        RecalcBudgetLayout(density, maxHeightState, scope, appViewModel, haptics, bottomPadding, settling, context, spendsViewModel, restBudgetPerDay, currency, chosen, onClose)
            .invoke(this, currentComposer, 0)
    }
}

/**
 * The split choice: the rest split over the days left, amountState a day (SplitToRestDaysButtonLambda).
 */
@Composable
fun SplitToRestDaysButton(context: Context, amountState: State<BigDecimal>, currencyState: State<CalendarSettings>, onClick: () -> Unit) {
    // States are passed rather than values, so the title can read current values when it composes.
    DescriptionButton(title = { SplitToRestDaysButtonLambda(context, amountState, currencyState).invoke(currentComposer, 0) }, onClick = onClick)
}
