package app.launcher;

/** A data store state: the data was read; context is the value. */
public final class PurchaseStateIdle extends DefaultInstanceBase {
    public final Object context;

    public PurchaseStateIdle(Object context) {
        this.context = context;
    }
}
