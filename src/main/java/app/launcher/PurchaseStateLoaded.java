package app.launcher;

/** Asks the data store to read its data (a read message); value is the state the reader last saw. */
public final class PurchaseStateLoaded extends PurchaseState2 {
    public PurchaseStateLoaded(DefaultInstanceBase value) {
        super(value);
    }
}
