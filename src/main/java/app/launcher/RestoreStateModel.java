package app.launcher;

/** The container's holder of what the Pro screen's RestoreState banner needs. */
public final class RestoreStateModel {
    public final BannerHost host;

    public RestoreStateModel(BannerHost host) {
        this.host = host;
    }
}
