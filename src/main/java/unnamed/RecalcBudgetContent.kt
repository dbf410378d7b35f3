/*
 * Renders the new-daily-budget surface as a Function2 over the composer, so callers invoke it like
 * a composable lambda. A disposable effect keyed on the measured height drives the confetti. A
 * column then shows the title, a dimmed description and the two choice buttons. Both buttons set
 * nameState and run callbacks to close the screen, and the split button also launches the split in
 * spendsViewModel's scope.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.bradelin.goledger.R
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.recalcBudget.SplitToRestDaysButton
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * The RecalcBudget screen's surface (RecalcBudgetLayout's content): the new daily budget's title
 * and description, then the two choices, split the rest over the days left (budgetState a day, in
 * totalState's currency) or add it to today; the first one tapped (chosen in nameState) is applied
 * and closes the screen (callbacks). Once the surface is measured (maxHeightState), confetti bursts
 * from its top edge (RecalcBudgetDisposeEffect, settling in pendingState). bottomPaddingPx is the
 * space left below the choices.
 */
class RecalcBudgetContent(
    val height: Float,
    val recalcActions: kotlinx.coroutines.CoroutineScope,
    val appViewModel: AppViewModel,
    val boxScope: BoxWithConstraintsScope,
    val hapticFeedback: HapticFeedback,
    val bottomPaddingPx: Float,
    val maxHeightState: MutableFloatState,
    val pendingState: MutableState<Boolean>,
    val context: Context,
    val spendsViewModel: SpendsViewModel,
    val budgetState: State<BigDecimal>,
    val totalState: State<CalendarSettings>,
    val nameState: MutableState<Boolean>,
    val callbacks: NodeFactory,
) : Function2<Composer, Int, Unit> {

    /**
     * The composable lambda is held once and cast to the composer-taking function form that invoke
     * forwards to.
     */
    @Suppress("UNCHECKED_CAST")
    private val body = (@Composable {
        // The effect is keyed on the measured height. Each new height disposes the previous effect
        // and starts a fresh one with the same inputs.
        DisposableEffect(maxHeightState.floatValue) {
            RecalcBudgetDisposeEffect(height, recalcActions, maxHeightState, pendingState, appViewModel, boxScope, hapticFeedback)
                .invoke(this) as DisposableEffectResult
        }
        // bottomPaddingPx is in pixels, and the current density turns it into dp for the padding.
        Column(Modifier.padding(bottom = with(LocalDensity.current) { bottomPaddingPx.toDp() })) {
            Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.new_daily_budget), style = MaterialTheme.typography.titleLarge)
            }
            Text(
                stringResource(R.string.new_daily_budget_description),
                Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp).fillMaxWidth(),
                style = MaterialTheme.typography.bodyMedium.copy(color = LocalContentColor.current.copy(alpha = 0.6f)),
            )
            Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                SplitToRestDaysButton(context, budgetState, totalState) {
                    // nameState guards the split: only the first tap launches it, so a double tap
                    // cannot split twice.
                    if (!nameState.value) {
                        nameState.value = true
                        // The split is launched in the view model's scope rather than this
                        // composition's, so it keeps running after callbacks closes the screen.
                        spendsViewModel.viewModelScope.launch { RecalcBudgetUseCase(spendsViewModel.repository).splitToRestDays() }
                        callbacks()
                    }
                }
                // This handler marks a choice as made and closes the screen, like the split
                // handler, but without the first-tap check.
                AddToTodayButton(spendsViewModel = spendsViewModel, appViewModel = appViewModel, nodeFactory = NodeFactory {
                    nameState.value = true
                    callbacks()
                })
            }
        }
    }) as (Composer, Int) -> Unit

    /**
     * Compose passes the composer and its changed flags, and both go straight to the held lambda.
     */
    override fun invoke(p1: Composer, p2: Int) {
        body(p1, p2)
    }
}
