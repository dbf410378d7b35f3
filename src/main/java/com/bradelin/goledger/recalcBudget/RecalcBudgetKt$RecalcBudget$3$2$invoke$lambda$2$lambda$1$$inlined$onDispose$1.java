/*
 * Dispose callback with no resources to release, so dispose() does nothing.
 */
package com.bradelin.goledger.recalcBudget;

import androidx.compose.runtime.DisposableEffectResult;

public final class RecalcBudgetKt$RecalcBudget$3$2$invoke$lambda$2$lambda$1$$inlined$onDispose$1 implements DisposableEffectResult {
  @Override
  public final void dispose() {
    // Nothing to release.
  }
}
