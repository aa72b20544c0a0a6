package app.launcher;

import kotlinx.coroutines.JobSupportKt;

/** The value of a job that completed normally, taken out of its state (kotlinx's unboxState). */
public final class SuccessResult {
    public static Object of(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
