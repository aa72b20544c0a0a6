package app.launcher;

/** The keys of the context chain's entries that the dispatch code looks up. */
public final class ContextKeys {
    /** The coroutine's job (kotlin's Job.Key). */
    public static final TransformerKey JOB = new TransformerKey() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    private ContextKeys() {
    }
}
