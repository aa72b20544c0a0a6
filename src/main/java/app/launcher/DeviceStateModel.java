package app.launcher;

/** The container's holder of what the Pro screen's DeviceState banner needs. */
public final class DeviceStateModel {
    public final BannerHost host;

    public DeviceStateModel(BannerHost host) {
        this.host = host;
    }
}
