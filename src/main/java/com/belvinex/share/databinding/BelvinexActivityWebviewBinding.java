/*
 * Binds the web-view screen's layout. inflate builds the view tree and passes its root to bind.
 * bind looks up the one required WebView and wraps it with the root, so a caller can either
 * inflate through this class or bind a root it already has.
 */
package com.belvinex.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelin.goledger.R;

/**
 * View binding of belvinex_activity_webview.xml, written in the form the binding generator gives.
 */
public final class BelvinexActivityWebviewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final WebView webView;

    private BelvinexActivityWebviewBinding(FrameLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static BelvinexActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BelvinexActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that the parent's layout params still apply, then
        // adds the root itself when asked. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.belvinex_activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BelvinexActivityWebviewBinding bind(View rootView) {
        int id = R.id.web_view;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        // A missing web_view throws, with its resource name in the message, instead of returning a
        // binding with a null field.
        if (webView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root to be a FrameLayout.
        return new BelvinexActivityWebviewBinding((FrameLayout) rootView, webView);
    }
}
