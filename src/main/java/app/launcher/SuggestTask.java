/*
 * Background task that asks the connected Sesame bridge for shortcut suggestions matching the
 * query term and adds them to the results. When it completes, it hands those results to the
 * callback.
 */
package app.launcher;

import android.os.AsyncTask;

import ninja.sesame.lib.bridge.v1.SearchResults;
import ninja.sesame.lib.bridge.v1.SuggestOnComplete;

public final class SuggestTask extends AsyncTask {
    public final SearchResults results;
    public final SuggestOnComplete callback;
    public final int limit;

    public SuggestTask(SearchResults searchResults, SuggestOnComplete suggestOnComplete, int i) {
        this.results = searchResults;
        this.callback = suggestOnComplete;
        if (i < 0) {
            // A negative limit means no limit, so -1 becomes Integer.MAX_VALUE; a limit of 0 skips
            // the query entirely.
            i = Integer.MAX_VALUE;
        }
        this.limit = i;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        if (this.limit != 0) {
            try {
                if (SesameIntegration.isBridgeConnected() && IntegrationState.enabled) {
                    this.results.suggestions.addAll(((SesameConnectProxy) SesameIntegration.bridge).queryShortcuts(this.results.queryTerm, this.limit));
                }
            } catch (Throwable th) {
                Logger2.log(th);
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        // The callback runs even when the query was skipped or failed, and any exception it throws
        // is logged rather than passed on.
        try {
            this.callback.onComplete(this.results);
        } catch (Throwable th) {
            Logger2.log(th);
        }
    }
}
