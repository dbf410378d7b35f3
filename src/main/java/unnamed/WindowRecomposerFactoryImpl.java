/*
 * Delegates recomposer creation for a view to the lifecycle-aware factory from Compose, adding
 * nothing.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposerFactory;

public final class WindowRecomposerFactoryImpl implements WindowRecomposerFactory {
    @Override
    public final Recomposer createRecomposer(View view) {
        return WindowRecomposerFactory.Companion.getLifecycleAware().createRecomposer(view);
    }
}
