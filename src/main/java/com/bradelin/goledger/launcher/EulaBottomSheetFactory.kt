/*
 * Calls SheetContentLambda directly as a composable function with the current composer. The
 * file-wide suppression is what lets internal Compose members such as ColumnScopeInstance be named
 * here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bradelin.goledger.launcher

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import unnamed.SheetContentLambda

/**
 * The consent sheet's content inside the launcher's ModalBottomSheet: the policy text with its
 * agreement and privacy links, the accept button and the refuse button, as SheetContentLambda
 * composes them.
 */
class EulaBottomSheetFactory {
    /**
     * The 0 passed as the changed flags marks no argument as known to be unchanged, so the lambda
     * cannot skip on that basis.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SheetContent(context: LauncherActivity, scope: CoroutineScope, sheetState: SheetState) {
        // The lambda emits its own Column, so the scope it is given only has to be a ColumnScope.
        SheetContentLambda(context, scope, sheetState).invoke(ColumnScopeInstance, currentComposer, 0)
    }
}
