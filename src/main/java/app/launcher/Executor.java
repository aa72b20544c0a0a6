package app.launcher;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends a video player's numbered events to its listeners on one executor (media3's analytics
 * collector and listener set): each listener is handed the event's {@link DelayedTask} or {@link Signal}.
 */
public final class Executor {
    public final java.util.concurrent.Executor target;
    public final CopyOnWriteArrayList<ActionFunction> listeners = new CopyOnWriteArrayList<>();

    public Executor(java.util.concurrent.Executor target) {
        this.target = target;
    }

    /** The time of an event about to be sent. */
    public Token newToken() {
        return new EventTime(this, SystemClock.elapsedRealtime());
    }

    /** Runs the task of event {@code event}, which tells the listeners, on the target executor. */
    public void schedule(Token token, int event, Runnable task) {
        this.target.execute(task);
    }

    /** Tells every listener the signal of event {@code event}. */
    public void dispatch(int event, Signal signal) {
        this.target.execute(() -> notifyListeners(signal));
    }

    public void notifyListeners(Object event) {
        for (ActionFunction listener : this.listeners) {
            listener.invoke(event);
        }
    }

    /** When an event of one executor happened (elapsed realtime). */
    public static final class EventTime implements Token {
        public final Executor owner;
        public final long realtimeMs;

        public EventTime(Executor owner, long realtimeMs) {
            this.owner = owner;
            this.realtimeMs = realtimeMs;
        }
    }
}
