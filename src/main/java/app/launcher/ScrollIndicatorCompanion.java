package app.launcher;

/** The companion object of ScrollIndicatorView; it has no members. */
public final class ScrollIndicatorCompanion {
}
