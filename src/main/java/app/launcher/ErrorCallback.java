package app.launcher;

/** A handler told when work fails; {@link #onError} hands the failure to {@link #onFailure}. */
public abstract class ErrorCallback {

    public boolean isCancelable() {
        return false;
    }

    public abstract void onFailure(Throwable error);

    public final void onError(Throwable error) {
        onFailure(error);
    }
}
