package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

/** Hands a media source's events to its listeners (media3's MediaSourceEventListener.EventDispatcher). */
public final class ResultEntries {
    /** The index of the window the events are for. */
    public final int context;
    /** The id of the media period the events are for (null: the whole source). */
    public final Object resolver;
    public final CopyOnWriteArrayList<ResultDispatcher> listeners = new CopyOnWriteArrayList<>();

    public ResultEntries(int context, Object resolver) {
        this.context = context;
        this.resolver = resolver;
    }

    /** Hands the event to every listener. */
    public final void enqueue(ResultAcceptor event) {
        for (ResultDispatcher listener : this.listeners) {
            event.accept(listener);
        }
    }
}
