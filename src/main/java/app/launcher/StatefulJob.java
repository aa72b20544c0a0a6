package app.launcher;

import kotlinx.coroutines.JobSupport;

/** kotlinx's JobSupport as the files read it: {@code stateUpdater.get(job)} is the job's state (its result, or the CompletedExceptionally it failed with). */
public final class StatefulJob {
    public static final StatefulJob stateUpdater = new StatefulJob();

    public final Object get(Object job) {
        return ((JobSupport) job).getState$kotlinx_coroutines_core();
    }
}
