/*
 * Touch listener that forwards each event to one target chosen by kind: a DragStartHelper for kind
 * 0, or a SearchView's handler for any other kind.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.google.android.material.search.SearchView;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                return ((DragStartHelper)this.target).onTouch(view, motionEvent);
            }
            default: {
                return SearchView.c((SearchView)this.target, view, motionEvent);
            }
        }
    }

    /**
     * The target must match the kind, or onTouch throws ClassCastException on the first event.
     */
    public TouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
