/*
 * Delivers one stored event to each listener it is given. accept casts the listener to
 * ResultDispatcher and passes the entries' context and resolver along with the event.
 */
package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

/** A media source event for one listener (ResultEntries.enqueue): kind 12 a downstream format change. */
public final class QueuedEvent implements ResultAcceptor {
    public final ResultEntries entries;
    public final int kind;
    public final LoadEvent event;

    public QueuedEvent(ResultEntries entries, int kind, LoadEvent event) {
        this.entries = entries;
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final void accept(Object listener) {
        // Only kind 12 is handled. Any other kind throws SwitchCaseException on the first
        // delivery.
        switch (this.kind) {
            case 12:
                ((ResultDispatcher) listener).onDownstreamFormatChanged(this.entries.context, this.entries.resolver, this.event);
                return;
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
