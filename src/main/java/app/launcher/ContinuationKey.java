package app.launcher;

/** The key under which a dispatcher sits in a context chain (kotlin's ContinuationInterceptor.Key). */
public final class ContinuationKey implements ElementKey {
    public static final ContinuationKey INSTANCE = new ContinuationKey();

    private ContinuationKey() {
    }
}
