/*
 * Dispose callback that detaches one observer from a MutableLiveData, so the observer stops
 * getting updates once it leaves composition.
 */
package com.bradelin.goledger.util;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class ObserveLiveDataKt$observeLiveData$lambda$3$lambda$2$$inlined$onDispose$1 implements DisposableEffectResult {
  public final MutableLiveData liveData;

  public final Observer observer;

  public ObserveLiveDataKt$observeLiveData$lambda$3$lambda$2$$inlined$onDispose$1(
      MutableLiveData mutableLiveData, Observer observer) {
    this.liveData = mutableLiveData;
    this.observer = observer;
  }

  @Override
  public final void dispose() {
    // Removing the same observer instance that was added keeps it from outliving the screen.
    this.liveData.removeObserver(this.observer);
  }
}
