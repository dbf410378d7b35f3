/*
 * Overrides no callbacks, so every navigation and error follows WebViewClient's default handling.
 */
package unnamed;

import android.webkit.WebViewClient;

import com.belvinex.shared.ui.webview.WebViewActivity;

/**
 * Web view client of WebViewActivity: pages, links included, load inside the web view.
 */
public final class WebViewClientImpl extends WebViewClient {
    public final WebViewActivity activity;

    public WebViewClientImpl(WebViewActivity activity) {
        this.activity = activity;
    }
}
