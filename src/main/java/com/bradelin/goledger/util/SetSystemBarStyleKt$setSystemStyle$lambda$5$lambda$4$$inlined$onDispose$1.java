/*
 * Dispose callback with no resources to release, so dispose() does nothing.
 */
package com.bradelin.goledger.util;

import androidx.compose.runtime.DisposableEffectResult;

public final class SetSystemBarStyleKt$setSystemStyle$lambda$5$lambda$4$$inlined$onDispose$1 implements DisposableEffectResult {
  @Override
  public final void dispose() {
    // Nothing to release.
  }
}
