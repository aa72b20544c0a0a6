package app.launcher;

/** The application's callbacks to registered listeners; kind 19 resets a cache (OpDispatcher's case 19). */
public final class Workload implements ObjectFunction {
    public final int kind;

    public Workload(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        return new OpDispatcher(kind).invoke(obj);
    }
}
