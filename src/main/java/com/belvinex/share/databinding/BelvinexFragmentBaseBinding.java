/*
 * Binds the base fragment layout. inflate builds the view tree and passes its root to bind. bind
 * looks up the fragment container and the toolbar and wraps them with the LinearLayout root. Both
 * views are required, and the first one not found stops the bind with an exception.
 */
package com.belvinex.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.bradelin.goledger.R;

/**
 * View binding of belvinex_fragment_base.xml, written in the form the binding generator gives.
 */
public final class BelvinexFragmentBaseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout fragmentContainer;
    public final MaterialToolbar toolbar;

    private BelvinexFragmentBaseBinding(LinearLayout rootView, FrameLayout fragmentContainer, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BelvinexFragmentBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the parent's layout params apply, then adds the root
        // itself when attachToParent is true. In that case parent must not be null.
        View root = inflater.inflate(R.layout.belvinex_fragment_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BelvinexFragmentBaseBinding bind(View rootView) {
        int id = R.id.fragment_container;
        FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        // id is reassigned before each lookup, so the exception below names the first view not
        // found. For example, if the container is found but the toolbar is missing, the message
        // names the toolbar's resource.
        if (fragmentContainer != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // The cast requires the layout's root to be a LinearLayout.
                return new BelvinexFragmentBaseBinding((LinearLayout) rootView, fragmentContainer, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
