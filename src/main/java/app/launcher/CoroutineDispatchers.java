package app.launcher;

/** The type the clock's time formatter is handed out under (the files cast it to ClockWidget). */
public interface CoroutineDispatchers {
    /** The launcher's version code, as the survey responses store it. */
    default int getVersionCode() {
        return ClientVersion.VERSION_CODE;
    }
}
