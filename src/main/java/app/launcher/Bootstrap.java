package app.launcher;

import kotlin.coroutines.Continuation;

/** The clock the launcher starts with: reloads its patterns and ticks when the time changes. */
public interface Bootstrap extends CoroutineDispatchers {
    /** Suspend call: reloads the time and date patterns. */
    Object refresh(Continuation completion);

    void onTimeChanged();
}
