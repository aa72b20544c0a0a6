package app.launcher;

/** The purchase backend's configuration side (BadgesBundle), as other components are handed it. */
public interface ConfigStore {
}
