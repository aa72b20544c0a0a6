package app.launcher;

/** The companion object of {@link LeisureCategoryItem}. */
public final class LeisureCompanion {
}
