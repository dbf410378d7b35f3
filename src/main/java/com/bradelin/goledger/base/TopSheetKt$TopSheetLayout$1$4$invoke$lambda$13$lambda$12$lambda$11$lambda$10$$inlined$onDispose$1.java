/*
 * Compose disposable-effect result whose dispose does nothing, so leaving composition triggers no
 * cleanup for this top sheet effect.
 */
package com.bradelin.goledger.base;

import androidx.compose.runtime.DisposableEffectResult;

public final class TopSheetKt$TopSheetLayout$1$4$invoke$lambda$13$lambda$12$lambda$11$lambda$10$$inlined$onDispose$1
        implements DisposableEffectResult {

    @Override
    public final void dispose() {
        // Do nothing.
    }
}
