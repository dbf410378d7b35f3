/*
 * Opens one of the About screen's targets when its row is clicked, choosing by the mode fixed at
 * construction. Modes 1 and 2 start WebViewActivity with the page address in the "url" extra.
 * Every other mode falls to the mail branch, not only 3.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.bradelin.goledger.about.AboutActivity;
import com.belvinex.shared.ui.webview.WebViewActivity;

/**
 * Click action of an About row: 1 opens the user agreement and 2 the privacy policy in
 * WebViewActivity, 3 writes a mail to the contact address the row shows.
 */
public final class ItemClickHandler implements Function0 {
    public final AboutActivity activity;
    public final int mode;

    public ItemClickHandler(AboutActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // There is no range check on mode: 0, 4 or a negative mode also composes a mail.
        switch (this.mode) {
            case 1: {
                Intent intent = new Intent(this.activity, WebViewActivity.class);
                intent.putExtra("url", "https://app.example/agreement/MTAxNV9Hb-iusOi0pl_kuK3lsbHluILpqbTooYznp5HmioDmnInpmZDlhazlj7g=");
                this.activity.startActivity(intent);
                break;
            }
            case 2: {
                Intent intent = new Intent(this.activity, WebViewActivity.class);
                intent.putExtra("url", "https://app.example/privacy_policy/MTAxNV9Hb-iusOi0pl_kuK3lsbHluILpqbTooYznp5HmioDmnInpmZDlhazlj7g=");
                this.activity.startActivity(intent);
                break;
            }
            default:
                // ACTION_SENDTO with a mailto URI offers the intent only to apps that handle mail
                // addresses.
                this.activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example")));
                break;
        }
        // Returning Unit.INSTANCE meets the Kotlin Function0 contract that invoke yields a value.
        return Unit.INSTANCE;
    }
}
