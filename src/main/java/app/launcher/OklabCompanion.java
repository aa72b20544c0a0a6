package app.launcher;

/** Companion of {@link Oklab}. */
public final class OklabCompanion {
}
