package app.launcher;

/** A flag a step sets when it has failed, for the code that started it to read afterwards. */
public final class FailureHolder {
    public boolean failed;
}
