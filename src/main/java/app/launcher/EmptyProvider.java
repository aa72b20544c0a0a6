package app.launcher;

/** A provider of nothing (kind 6: LazyProvider's mark for a value not yet there). */
public final class EmptyProvider implements Provider3 {
    public final int kind;

    public EmptyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
