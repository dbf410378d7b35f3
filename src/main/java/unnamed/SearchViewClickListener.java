/*
 * Routes a click to one of three static SearchView handlers, chosen by the action code fixed at
 * construction, passing both the search view and the clicked view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final SearchView searchView;
    public final int action;

    public SearchViewClickListener(SearchView searchView, int i) {
        this.action = i;
        this.searchView = searchView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 calls j and 1 calls f; any other value, not only 2, calls a.
        switch (this.action) {
            case 0:
                SearchView.j(searchView, view);
                return;
            case 1:
                SearchView.f(searchView, view);
                return;
            default:
                SearchView.a(searchView, view);
                return;
        }
    }
}
