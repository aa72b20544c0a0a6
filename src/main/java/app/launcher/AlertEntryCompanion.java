package app.launcher;

/** The companion object of {@link AlertEntry}. */
public final class AlertEntryCompanion {
}
