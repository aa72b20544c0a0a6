/*
 * Singleton function-reference object that, when invoked as an IconDialogCallback, returns the
 * current wall-clock time in milliseconds.
 */
package app.launcher;

public final class CurrentTimeMillisRef extends FunctionReferenceBase implements IconDialogCallback {
    public static final CurrentTimeMillisRef INSTANCE;

    static {
        // Arity 0 and the JVM descriptor ()J describe a no-argument method that returns a long.
        INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
