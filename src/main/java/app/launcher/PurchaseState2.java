package app.launcher;

/** A message to a data store's actor (DataStore's Message): read the data, or update it; value is the state the sender last saw. */
public abstract class PurchaseState2 {
    public final DefaultInstanceBase value;

    protected PurchaseState2(DefaultInstanceBase value) {
        this.value = value;
    }
}
