package app.launcher;

import kotlinx.coroutines.Dispatchers;

/** The default dispatcher (kotlinx.coroutines' Dispatchers.Default) under the files' name. */
public final class DispatcherDefaults {
    public static final TaskDispatcher context = new TaskDispatcher(Dispatchers.getDefault());

    private DispatcherDefaults() {
    }
}
