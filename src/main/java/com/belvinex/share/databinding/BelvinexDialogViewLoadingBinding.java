/*
 * Holds the loading sheet's root and its message line. It has no inflate or bind, so the caller
 * finds the views and passes them in.
 */
package com.belvinex.share.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of belvinex_dialog_view_loading.xml: ProgressBottomDialog checks the views itself
 * and keeps the root and the text line.
 */
public final class BelvinexDialogViewLoadingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView message;

    /**
     * Public and unchecked: whatever views the caller passes are stored exactly as given.
     */
    public BelvinexDialogViewLoadingBinding(LinearLayout rootView, TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
