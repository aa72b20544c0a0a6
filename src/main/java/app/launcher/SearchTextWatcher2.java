/*
 * Forwards search box text changes to the page currently shown in the search toolbar, when that
 * page listens for queries; only the after-change callback does work.
 */
package app.launcher;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher2
implements TextWatcher {
    public final SearchToolbar host;

    public SearchTextWatcher2(SearchToolbar searchToolbar) {
        this.host = searchToolbar;
    }

    @Override
    public final void afterTextChanged(Editable serArg) {
        SearchToolbar searchToolbar = this.host;
        // Skips all work once the hosting activity is destroyed.
        if (searchToolbar.activity.isDestroyed()) {
            return;
        }
        SectionHeader serArg2 = (SectionHeader)searchToolbar.viewModel.headerState.getValue();
        // A missing or disabled header state drops the change without forwarding it.
        if (serArg2 != null && serArg2.enabled) {
            String string = serArg.toString();
            int n = 5;
            Objects2.launch$default(searchToolbar.keyboardState, null, true, null, n);
            ActivePage activePage = searchToolbar.scrollHandler.current;
            QueryListener queryListener = null;
            if (activePage == null) {
                activePage = null;
            }
            // Pages that are not QueryListeners, or no page at all, leave queryListener null and
            // get nothing.
            if (activePage instanceof QueryListener) {
                queryListener = (QueryListener)activePage;
            }
            if (queryListener != null) {
                queryListener.onQueryChanged(string);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }
}
