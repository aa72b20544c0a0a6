package app.launcher;

/** Companion of {@link SwipeCallback}. */
public final class SwipeCallbackCompanion {
}
