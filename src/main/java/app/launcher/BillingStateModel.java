package app.launcher;

/** The container's holder of what the Pro screen's BillingState banner needs. */
public final class BillingStateModel {
    public final BannerHost host;

    public BillingStateModel(BannerHost host) {
        this.host = host;
    }
}
