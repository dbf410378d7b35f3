/*
 * Keeps a window together with the WindowInsetsControllerCompat for that window and a view, for
 * styling the system bars.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class WindowInsetsHolder implements SystemBarStyler {
    public final WindowInsetsControllerCompat insetsController;
    public final Window window;

    public WindowInsetsHolder(Window window, View view) {
        Intrinsics.n(view, "view");
        this.window = window;
        // A null window gives a null controller, so users of insetsController must handle null.
        this.insetsController = window != null ? WindowCompat.getInsetsController(window, view) : null;
    }
}
