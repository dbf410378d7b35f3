/*
 * Mirrors each page title the web view reports into the activity's title.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belvinex.shared.ui.webview.WebViewActivity;

/**
 * Chrome client of WebViewActivity: the page title becomes the activity title the toolbar shows.
 */
public final class WebViewChromeClient extends WebChromeClient {
    public final WebViewActivity activity;

    public WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The super call keeps the default handling before the activity title changes.
        super.onReceivedTitle(view, title);
        this.activity.setTitle(title);
    }
}
