/*
 * Lazily supplies a web view activity's view binding: each invoke inflates the layout anew through
 * the owner's layout inflater.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.belvinex.share.databinding.BelvinexActivityWebviewBinding;
import com.belvinex.shared.ui.webview.WebViewActivity;

/**
 * Initializer of WebViewActivity's binding lazy (kind 11, the only kind built with an owner and a
 * kind): inflates the web view layout with the activity's inflater.
 */
public final class EditorClickHandler implements Function0 {
    public final Object owner;
    public final int kind;

    public EditorClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // owner must be a WebViewActivity; any other object makes the cast throw
        // ClassCastException.
        return BelvinexActivityWebviewBinding.inflate(((WebViewActivity) this.owner).getLayoutInflater());
    }
}
