package app.launcher;

/** The definition of an instance declared at run time: it always returns that instance. */
public final class ScopeRunner implements ScopedAction {
    public final int kind;
    public final Object instance;

    public ScopeRunner(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return instance;
    }
}
