/*
 * Returned from a DisposableEffect as its cleanup, holding the AppViewModel it was built with;
 * dispose is empty, so leaving the composition leaves the model as it is.
 */
package com.bradelin.goledger.history;

import androidx.compose.runtime.DisposableEffectResult;

import com.bradelin.goledger.data.AppViewModel;

/**
 * The dispose handler of the effect that turns AppViewModel.isVisible off while the history is
 * shown (CompositeLambda kind 6); the tree tells of nothing it undoes when the effect leaves.
 */
public final class HistoryKt$History$3$1$1$1$1$invoke$lambda$2$lambda$1$$inlined$onDispose$1 implements DisposableEffectResult {
  public final AppViewModel model;

  public HistoryKt$History$3$1$1$1$1$invoke$lambda$2$lambda$1$$inlined$onDispose$1(AppViewModel model) {
    this.model = model;
  }

  @Override
  public final void dispose() {
  }
}
