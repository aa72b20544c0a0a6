package app.launcher;

/** The settings values the settings screen state holds (SettingsState.preferences); callers read no members through it. */
public interface SettingsValues {
}
