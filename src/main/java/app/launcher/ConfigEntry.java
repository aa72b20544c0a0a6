package app.launcher;

/** A setting a section header can put back to its default. */
public interface ConfigEntry {
    void reset();
}
