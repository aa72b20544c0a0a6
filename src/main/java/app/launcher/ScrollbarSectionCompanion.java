package app.launcher;

/** Companion of {@link ScrollbarSectionController}. */
public final class ScrollbarSectionCompanion {
}
