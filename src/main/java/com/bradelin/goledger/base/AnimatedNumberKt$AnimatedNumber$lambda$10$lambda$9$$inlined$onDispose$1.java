/*
 * Compose disposable-effect result whose dispose does nothing, so leaving composition triggers no
 * cleanup.
 */
package com.bradelin.goledger.base;

import androidx.compose.runtime.DisposableEffectResult;

public final class AnimatedNumberKt$AnimatedNumber$lambda$10$lambda$9$$inlined$onDispose$1
        implements DisposableEffectResult {

    @Override
    public final void dispose() {
        // Do nothing
    }
}
