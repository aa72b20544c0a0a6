package app.launcher;

/** The companion object of {@link MediaControlsItem}. */
public final class MediaControlsCompanion {
}
