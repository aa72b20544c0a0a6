package app.launcher;

/** The container's holder of what the Pro screen's PlayState banner needs. */
public final class PlayStateModel {
    public final BannerHost host;

    public PlayStateModel(BannerHost host) {
        this.host = host;
    }
}
