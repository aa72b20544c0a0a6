package app.launcher;

/** Supplies a value each time it is asked (a provider of a component, or a kind of SessionDelegate). */
public interface ValueSupplier {
    Object getValue();
}
