/*
 * Disposable-effect cleanup that sets the view model's topSheetShown value to false when the
 * effect leaves composition. After that, the shared state no longer reports the top sheet as
 * shown.
 */
package com.bradelin.goledger.base;

import androidx.compose.runtime.DisposableEffectResult;

import com.bradelin.goledger.data.AppViewModel;

public final class TopSheetKt$TopSheetLayout$1$4$invoke$lambda$13$lambda$3$lambda$2$$inlined$onDispose$1
        implements DisposableEffectResult {
    public final AppViewModel viewModel;

    public TopSheetKt$TopSheetLayout$1$4$invoke$lambda$13$lambda$3$lambda$2$$inlined$onDispose$1(
            AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void dispose() {
        viewModel.topSheetShown.setValue(false);
    }
}
