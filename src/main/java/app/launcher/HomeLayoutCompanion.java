package app.launcher;

/** Companion of {@link HomeLayoutManager}. */
public final class HomeLayoutCompanion {
}
