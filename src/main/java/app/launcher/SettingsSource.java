package app.launcher;

/** The Pro state source as the agenda is handed it: a {@link Client} (ProBadgeController), asked for the Pro state. */
public interface SettingsSource {
}
