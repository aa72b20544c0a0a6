package app.launcher;

/** The container's holder of what the Pro screen's no-network banner needs. */
public final class NetworkStateModel {
    public final PurchaseScreenConfig settings;
    public final ActionJobQueue systemSettingsNavigator;

    public NetworkStateModel(PurchaseScreenConfig settings, ActionJobQueue systemSettingsNavigator) {
        this.settings = settings;
        this.systemSettingsNavigator = systemSettingsNavigator;
    }
}
