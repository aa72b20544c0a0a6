package app.launcher;

/** The answer of a measurement store's insert (UpdateCallback kind 13), handed back as one value. */
public final class ConfigFlow {
    public final Object value;

    public ConfigFlow(Object value) {
        this.value = value;
    }
}
