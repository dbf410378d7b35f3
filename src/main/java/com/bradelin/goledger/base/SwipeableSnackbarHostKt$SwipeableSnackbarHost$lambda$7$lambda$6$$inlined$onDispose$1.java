/*
 * Cleanup for a Compose disposable effect in the swipeable snackbar host. When the effect leaves
 * composition, it dismisses the snackbar currently shown if the swipe state rests on the first or
 * third SwipeDirection constant.
 */
package com.bradelin.goledger.base;

import androidx.compose.material.SwipeableState;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.DisposableEffectResult;

import unnamed.SwipeDirection;

public final class SwipeableSnackbarHostKt$SwipeableSnackbarHost$lambda$7$lambda$6$$inlined$onDispose$1
        implements DisposableEffectResult {
    public final SwipeableState swipeableState;
    public final SnackbarHostState snackbarHostState;

    public SwipeableSnackbarHostKt$SwipeableSnackbarHost$lambda$7$lambda$6$$inlined$onDispose$1(
            SwipeableState swipeableState, SnackbarHostState snackbarHostState) {
        this.swipeableState = swipeableState;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final void dispose() {
        // The cast requires the swipeable state to hold SwipeDirection values, and the ordinal
        // test depends on the order in which the constants are declared.
        int ordinal = ((SwipeDirection) swipeableState.getCurrentValue()).ordinal();
        if (ordinal == 0 || ordinal == 2) {
            SnackbarData currentSnackbarData = snackbarHostState.getCurrentSnackbarData();
            // No snackbar may be showing at that moment, so a null value is skipped.
            if (currentSnackbarData != null) {
                currentSnackbarData.dismiss();
            }
        }
    }
}
