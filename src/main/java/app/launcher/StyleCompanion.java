package app.launcher;

/** The companion of {@link IconPackStyle}; it carries no members. */
public final class StyleCompanion {
}
