/*
 * Returns true for every long press, so the event counts as handled.
 */
package unnamed;

import android.view.View;

/**
 * Consumes long clicks on the web view, so no selection or context menu opens.
 */
public final class WebViewLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
