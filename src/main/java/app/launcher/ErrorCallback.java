package app.launcher;

import kotlinx.coroutines.Job;

/** A handler told when work fails; {@link #onError} hands the failure to {@link #onFailure}. */
public abstract class ErrorCallback {

    /** The job this handler is registered on (kotlinx's JobNode.job); set by whoever registers it. */
    public Job job;

    public boolean isCancelable() {
        return false;
    }

    public abstract void onFailure(Throwable error);

    public final void onError(Throwable error) {
        onFailure(error);
    }
}
