package app.launcher;

/** The container's holder of what the Pro screen's AuthState banner needs. */
public final class AuthStateModel {
    public final BannerHost host;

    public AuthStateModel(BannerHost host) {
        this.host = host;
    }
}
