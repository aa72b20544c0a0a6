package app.launcher;

/** The companion object of {@link HiddenAppsList}. */
public final class HiddenAppsCompanion {
}
