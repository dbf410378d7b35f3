/*
 * Wraps DateTimeDialogLambda as a composable, turning its close and date callbacks into onClose
 * and onSelect.
 */
package com.bradelin.goledger.wallet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import unnamed.Callback
import unnamed.DateTimeDialogLambda
import unnamed.NodeFactory
import java.util.Date

/**
 * The "finishDateSelector" route: its body is DateTimeDialogLambda kind 0 (a period from today to
 * the picked finish day, initialDate when given, on a list of months); apply hands the finish day to
 * onSelect, back runs onClose.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FinishDateSelector(initialDate: Date?, onClose: () -> Unit, onSelect: (Date) -> Unit) {
    val context = LocalContext.current
    // Rebuilt only when initialDate changes, so onClose and onSelect are those of the composition
    // that built it.
    val body = remember(initialDate) {
        // it must be a Date; anything else throws ClassCastException.
        DateTimeDialogLambda(initialDate, NodeFactory { onClose() }, Callback { onSelect(it as Date) }, context)
    }
    (body as @Composable () -> Unit)()
}
