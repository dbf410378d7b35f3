/*
 * Implements the ViewBinding contract with a getRoot that returns null rather than an inflated
 * view.
 */
package com.bradelin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ExtendAppWidgetPreviewBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
