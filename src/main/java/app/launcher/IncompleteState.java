package app.launcher;

/** Marks a state that is not complete yet (kotlinx.coroutines' NotCompleted). */
public interface IncompleteState {
}
