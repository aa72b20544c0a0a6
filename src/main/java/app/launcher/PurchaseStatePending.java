package app.launcher;

/** A data store state: reading the data failed with context; a later read may succeed. */
public final class PurchaseStatePending extends DefaultInstanceBase {
    public final Throwable context;

    public PurchaseStatePending(Throwable context) {
        this.context = context;
    }
}
