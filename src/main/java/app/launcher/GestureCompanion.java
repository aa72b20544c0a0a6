package app.launcher;

/** The companion of {@link HomeGestureController}; its tap and swipe times are the controller's statics. */
public final class GestureCompanion {
}
