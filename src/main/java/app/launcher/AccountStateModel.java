package app.launcher;

/** The container's holder of what the Pro screen's AccountState banner needs. */
public final class AccountStateModel {
    public final PurchaseScreenConfig settings;

    public AccountStateModel(PurchaseScreenConfig settings) {
        this.settings = settings;
    }
}
