/*
 * Binds the restore page's layout. inflate builds the view tree and passes its root to bind. bind
 * looks up the input field and the button, both required, and wraps them with the LinearLayout
 * root.
 */
package com.belvinex.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelin.goledger.R;

/**
 * View binding of belvinex_fragment_restore.xml, written in the form the binding generator gives.
 */
public final class BelvinexFragmentRestoreBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText input;
    public final Button button;

    private BelvinexFragmentRestoreBinding(LinearLayout rootView, EditText input, Button button) {
        this.rootView = rootView;
        this.input = input;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BelvinexFragmentRestoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the parent's layout params apply, then adds the root
        // itself when attachToParent is true. In that case parent must not be null.
        View root = inflater.inflate(R.layout.belvinex_fragment_restore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BelvinexFragmentRestoreBinding bind(View rootView) {
        int id = R.id.input;
        EditText input = ViewBindings.findChildViewById(rootView, id);
        // id is reassigned before each lookup, so the message names the first view missing. For
        // example, if input is found but button is not, the button's resource is named.
        if (input != null) {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                // The cast requires the layout's root to be a LinearLayout.
                return new BelvinexFragmentRestoreBinding((LinearLayout) rootView, input, button);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
