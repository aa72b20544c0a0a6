package app.launcher;

/** Whether an app (AlertCollection) was installed at {@code since} or later. */
public final class SinceTimeFilter implements UnaryFunction {
    public final long since;

    public SinceTimeFilter(long since) {
        this.since = since;
    }

    @Override
    public final Object invoke(Object item) {
        return ((AlertCollection) item).getEntity().installDate >= this.since;
    }
}
