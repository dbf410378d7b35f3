/*
 * Dispose callback that puts the activity's requested screen orientation back to the value
 * captured at construction, undoing an orientation lock when it leaves composition.
 */
package com.bradelin.goledger.util;

import android.app.Activity;

import androidx.compose.runtime.DisposableEffectResult;

public final class LockOrientationKt$locScreenOrientation$lambda$3$lambda$2$$inlined$onDispose$2 implements DisposableEffectResult {
  public final Activity activity;

  /**
   * Orientation in force before the lock, captured when this object is built.
   */
  public final int requestedOrientation;

  public LockOrientationKt$locScreenOrientation$lambda$3$lambda$2$$inlined$onDispose$2(
      Activity activity, int requestedOrientation) {
    this.activity = activity;
    this.requestedOrientation = requestedOrientation;
  }

  @Override
  public final void dispose() {
    // Restore the orientation that was set before locking.
    activity.setRequestedOrientation(this.requestedOrientation);
  }
}
