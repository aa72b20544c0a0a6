package app.launcher;

/**
 * A remote-config value: the text it holds and where it came from (0: no value, the static default; 1: the
 * in-app default; 2: fetched from the server). A value of source 0 reads as empty.
 */
public final class ConfigValue {
    public final String value;
    public final int source;

    public ConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }
}
