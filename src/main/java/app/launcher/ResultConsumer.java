/*
 * Adapts a ResultDispatcher call to the ResultAcceptor callback: the constructor fixes the
 * entries, loader, listener, error and reportErrors flag, and accept forwards them all to
 * whichever dispatcher it is given.
 */
package app.launcher;

import java.io.IOException;

public final class ResultConsumer implements ResultAcceptor {
    public final ResultEntries entries;
    public final ResultLoader loader;
    public final ResultListener listener;
    public final IOException error;
    public final boolean reportErrors;

    public ResultConsumer(ResultEntries resultEntries, ResultLoader resultLoader, ResultListener resultListener, IOException error, boolean reportErrors) {
        this.entries = resultEntries;
        this.loader = resultLoader;
        this.listener = resultListener;
        this.error = error;
        this.reportErrors = reportErrors;
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is not a ResultDispatcher fails here with ClassCastException; context
        // and resolver are read from entries on each call.
        ResultDispatcher resultDispatcher = (ResultDispatcher) obj;
        resultDispatcher.dispatch(this.entries.context, this.entries.resolver, this.loader, this.listener, this.error, this.reportErrors);
    }
}
