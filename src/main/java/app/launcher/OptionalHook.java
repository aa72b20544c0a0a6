package app.launcher;

/**
 * Marker interface that declares no methods, constants or nested types.
 */
public interface OptionalHook {
}
