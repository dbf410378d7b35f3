/*
 * Dispose callback with no resources to release, so dispose() does nothing.
 */
package com.bradelin.goledger.util;

import androidx.compose.runtime.DisposableEffectResult;

public final class LockOrientationKt$locScreenOrientation$lambda$3$lambda$2$$inlined$onDispose$1 implements DisposableEffectResult {
  @Override
  public final void dispose() {
    // Nothing to release.
  }
}
