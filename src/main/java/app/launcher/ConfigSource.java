package app.launcher;

/** A source of remote session settings. */
public interface ConfigSource {
}
