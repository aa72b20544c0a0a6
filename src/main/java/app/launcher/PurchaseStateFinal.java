package app.launcher;

/** A data store state: the store is closed, with context as the reason; it can't be read again. */
public final class PurchaseStateFinal extends DefaultInstanceBase {
    public final Throwable context;

    public PurchaseStateFinal(Throwable context) {
        this.context = context;
    }
}
