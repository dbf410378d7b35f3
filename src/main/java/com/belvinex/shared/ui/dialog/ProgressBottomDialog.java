/*
 * A bottom sheet that cannot be cancelled and shows a loading layout with an animation view and a
 * text view, exposing the text through its binding. Construction fails with a NullPointerException
 * naming the first required view the layout lacks.
 */
package com.belvinex.shared.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bradelin.goledger.R;
import com.belvinex.share.databinding.BelvinexDialogViewLoadingBinding;

public final class ProgressBottomDialog extends BottomSheetDialog {

    public final BelvinexDialogViewLoadingBinding binding;

    public ProgressBottomDialog(Context context) {
        super(context);

        View view = getLayoutInflater().inflate(R.layout.belvinex_dialog_view_loading, null, false);
        // Starts at the animation view, the first check. It switches to the text id only after the
        // animation view is found, so the thrown name is always the first missing view.
        int missingId = R.id.animation_view;
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation_view) != null) {
            missingId = R.id.text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
            if (textView != null) {
                LinearLayout root = (LinearLayout) view;
                binding = new BelvinexDialogViewLoadingBinding(root, textView);

                setContentView(root);
                // Back presses and outside taps cannot dismiss it, so the owner must dismiss it.
                setCancelable(false);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
