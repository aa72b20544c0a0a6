package app.launcher;

/** What a SettingsUpdater run re-reads for every app: its labels, its icons, or all its properties. */
public enum SettingsKey {
    ALL_LABELS,
    ALL_ICONS,
    APP_ALL_PROPERTIES
}
