package app.launcher;

/** Kotlin's filterIsInstance check of the recent items: the app items (AlertCollection) pass. */
public final class Projections implements UnaryFunction {
    public static final Projections INSTANCE_PROJECTION = new Projections();

    @Override
    public final Object invoke(Object item) {
        return item instanceof AlertCollection;
    }
}
