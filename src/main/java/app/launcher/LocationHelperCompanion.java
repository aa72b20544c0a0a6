package app.launcher;

/** The companion object of {@link LocationHelper}. */
public final class LocationHelperCompanion {
}
