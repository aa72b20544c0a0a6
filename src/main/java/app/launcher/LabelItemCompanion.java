package app.launcher;

/** LabelItem's (empty) Kotlin companion. */
public final class LabelItemCompanion {
}
