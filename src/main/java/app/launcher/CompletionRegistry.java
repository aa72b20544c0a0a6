package app.launcher;

/** Completion handlers of {@link AtomicValueUpdater} jobs (kotlinx's invokeOnCompletion). */
public final class CompletionRegistry {

    private CompletionRegistry() {
    }

    /**
     * Installs handler on job; a job that has completed already runs it at once when invokeImmediately.
     * The handle takes the handler off again.
     */
    public static VoidCallback register(AtomicValueUpdater job, boolean invokeImmediately, AbstractCallback handler) {
        if (!job.addHandler(handler, 1)) {
            if (invokeImmediately) {
                handler.cancelWith(null);
            }
            return () -> { };
        }
        return () -> job.removeHandler(handler);
    }
}
