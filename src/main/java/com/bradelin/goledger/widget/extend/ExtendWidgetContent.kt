/*
 * Draws the extend widget's Glance content. It turns the stored preference strings back into a
 * BudgetMode and a BigDecimal amount, then hands them to ExtendWidgetContentLambda together with
 * the current size, the context and the currency.
 */
package com.bradelin.goledger.widget.extend

import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.currentState
import com.bradelin.goledger.widget.WidgetReceiver
import unnamed.BudgetMode
import unnamed.ExtendWidgetContentLambda
import java.math.BigDecimal

/**
 * Only absent keys fall back to defaults. A stored value that does not parse makes valueOf or the
 * BigDecimal constructor throw.
 */
object ExtendWidgetContent {
    /**
     * Draws the widget from its state as WidgetReceiver wrote it; a widget with no state yet shows
     * NOT_SET.
     */
    val content: @Composable () -> Unit = {
        val state = currentState<Preferences>()
        ExtendWidgetContentLambda(
            LocalSize.current,
            state[WidgetReceiver.periodStateKey]?.let { BudgetMode.valueOf(it) } ?: BudgetMode.NOT_SET,
            LocalContext.current,
            state[WidgetReceiver.amountKey]?.let { BigDecimal(it) } ?: BigDecimal.ZERO,
            state[WidgetReceiver.currencyKey] ?: "",
        )()
    }
}
