package app.launcher;

/** The configuration value that CompositeProvider's second supplier hands out. */
public interface PopupConfig {
}
