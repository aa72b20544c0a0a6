package app.launcher;

/** The container's holder of what the Pro screen's ProfileState banner needs. */
public final class ProfileStateModel {
    public final BannerHost host;

    public ProfileStateModel(BannerHost host) {
        this.host = host;
    }
}
