package app.launcher;

/** Marker for component types. */
public interface ComponentBase {
}
