package app.launcher;

/** Identifies the view a row layout was computed for. */
public interface ViewToken {
}
