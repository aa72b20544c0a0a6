package app.launcher;

/** ThemedLayersDrawable's (empty) Kotlin companion. */
public final class ThemedDrawableCompanion {
}
