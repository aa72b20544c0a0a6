package app.launcher;

/** RubberBandLayout's companion object; it holds nothing its callers read. */
public final class RubberBandLayoutCompanion {
}
