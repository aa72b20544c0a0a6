package app.launcher;

/**
 * Marks implementing types through an empty interface with no methods.
 */
public interface ItemMarker {
}
