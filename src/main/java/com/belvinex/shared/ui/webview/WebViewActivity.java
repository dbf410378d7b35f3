/*
 * Shows a single web page, taken from the "url" extra of its launch intent, inside the shared base
 * layout with its toolbar. Back, whether from the system or the toolbar's up arrow, first walks
 * back through the WebView's history and closes the activity only when there is none. It has no
 * view model, so BaseActivity observes no messages for it.
 */
package com.belvinex.shared.ui.webview;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.belvinex.share.databinding.BelvinexActivityWebviewBinding;
import com.belvinex.shared.ui.base.BaseActivity;
import com.belvinex.shared.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.EditorClickHandler;
import unnamed.WebViewLongClickListener;
import unnamed.WebViewChromeClient;
import unnamed.WebViewClientImpl;

public final class WebViewActivity extends BaseActivity {

    public static final int DEFAULT_FLAG2 = 0;

    /**
     * Created on the first getBinding call, which onCreate makes before setContentView.
     */
    public final Lazy binding = LazyKt.lazy(new EditorClickHandler(this, 11));

    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public final boolean useBaseLayout() {
        // Overridden to true, so the page always sits below the base toolbar.
        return true;
    }

    public final BelvinexActivityWebviewBinding getBinding() {
        return (BelvinexActivityWebviewBinding) this.binding.getValue();
    }

    @Override
    public final void onBackPressed() {
        // 如果WebView可以返回上一页，则返回WebView的上一页
        if (getBinding().webView.canGoBack()) {
            // 回到上一页
            getBinding().webView.goBack();
        } else {
            // 否则调用基类的返回逻辑关闭Activity
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getBinding().rootView);

        Intent intent = getIntent();
        // The extra is optional; without it nothing is loaded and the view stays empty on a
        // transparent background.
        String url = intent.getStringExtra("url");

        if (url != null) {
            getBinding().webView.loadUrl(url);
        }

        // 配置WebView
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        // This plain client is replaced at once by the WebViewClientImpl set below, since a
        // WebView keeps only the last client set.
        getBinding().webView.setWebViewClient(new WebViewClient());
        getBinding().webView.setBackgroundColor(Color.TRANSPARENT);

        WebViewChromeClient webViewChromeClient = new WebViewChromeClient(this);
        getBinding().webView.setWebChromeClient(webViewChromeClient);

        WebViewClientImpl webViewClient = new WebViewClientImpl(this);
        getBinding().webView.setWebViewClient(webViewClient);

        final WebViewLongClickListener longClickListener = new WebViewLongClickListener();
        getBinding().webView.setOnLongClickListener(longClickListener);
    }
}
