package app.launcher;

/** The container's holder of what the Pro screen's StatusState banner needs. */
public final class StatusStateModel {
    public final BannerHost host;

    public StatusStateModel(BannerHost host) {
        this.host = host;
    }
}
