package app.launcher;

/** The companion object of {@link LauncherItemInfoView}. */
public final class LauncherItemInfoViewCompanion {
}
