/*
 * Insets listener bound to one SearchView that serves both the androidx and the material ViewUtils
 * listener interfaces. Each callback hands the held SearchView, the target view and the insets to
 * a static SearchView method and returns its result. The material form also passes the relative
 * padding and goes to g; the plain form goes to h.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {
    public final SearchView view;

    public SearchViewInsetsListener(SearchView searchView) {
        this.view = searchView;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.h(this.view, view, windowInsetsCompat);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        return SearchView.g(this.view, view, windowInsetsCompat, relativePadding);
    }
}
