package app.launcher;

/** A service type the icon pack entries are handed; they call nothing on it. */
public interface AppIconLoadMarker {
}
