package app.launcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The callbacks of one database while it is opened (handed to its open helper), and, shared by all,
 * the font requests still waiting for their result: for each request key, the listeners to tell.
 */
public final class CallbackHolder {
    public static final Object lock = new Object();
    public static final HashMap<String, ArrayList> pending = new HashMap<>();

    public final SqlDatabase database;
    public final List<Object> callbacks = new ArrayList<>();
    private ActionFunction listener;

    public CallbackHolder(SqlDatabase database) {
        this.database = database;
    }

    /** Sets (or, with null, clears) the listener told by {@link #invoke}. */
    public synchronized void setListener(ActionFunction listener) {
        this.listener = listener;
    }

    /** Tells the listener and every added callback that can take it. */
    public void invoke(Object value) {
        ActionFunction listener;
        Object[] callbacks;
        synchronized (this) {
            listener = this.listener;
            callbacks = this.callbacks.toArray();
        }
        if (listener != null) {
            listener.invoke(value);
        }
        for (Object callback : callbacks) {
            if (callback instanceof ActionFunction) {
                ((ActionFunction) callback).invoke(value);
            } else if (callback instanceof Runnable) {
                ((Runnable) callback).run();
            }
        }
    }
}
