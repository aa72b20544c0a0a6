package app.launcher;

/** The state saved for a view without a super state ({@link AbsSavedState#EMPTY_STATE}). */
public final class EmptySavedState extends AbsSavedState {
}
