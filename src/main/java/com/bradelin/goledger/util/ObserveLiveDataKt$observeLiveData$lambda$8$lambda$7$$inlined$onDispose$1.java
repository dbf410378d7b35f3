/*
 * Dispose callback that removes the stored observer from a LiveData when it leaves composition, so
 * updates stop reaching it.
 */
package com.bradelin.goledger.util;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class ObserveLiveDataKt$observeLiveData$lambda$8$lambda$7$$inlined$onDispose$1 implements DisposableEffectResult {
  public final LiveData liveData;

  public final Observer observer;

  public ObserveLiveDataKt$observeLiveData$lambda$8$lambda$7$$inlined$onDispose$1(LiveData liveData,
      Observer observer) {
    this.liveData = liveData;
    this.observer = observer;
  }

  @Override
  public final void dispose() {
    this.liveData.removeObserver(this.observer);
  }
}
