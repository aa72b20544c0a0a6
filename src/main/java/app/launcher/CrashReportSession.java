package app.launcher;

/**
 * A crash report session as TaskWrapper's settings continuation reads it back: the reporter, its task
 * executor (made on first use) and the callbacks its listener is cleared from.
 */
public final class CrashReportSession {
    public final CrashReporter fileFactory;
    public final LazyValue lazyTask;
    public final CallbackHolder callback;

    public CrashReportSession(CrashReporter fileFactory, LazyValue lazyTask, CallbackHolder callback) {
        this.fileFactory = fileFactory;
        this.lazyTask = lazyTask;
        this.callback = callback;
    }

    /** The session must have been set up before it is read. */
    public static void ensureValid(CrashReportSession session) {
        if (session == null) {
            throw new IllegalStateException("The crash report session is not set up");
        }
    }
}
