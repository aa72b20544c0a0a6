package app.launcher;

/** A measurement request of one app: its id and the percentage of users it samples. */
public final class ConfigRequest {
    public final String name;
    public final int percent;

    public ConfigRequest(String name, int percent) {
        this.name = name;
        this.percent = percent;
    }
}
