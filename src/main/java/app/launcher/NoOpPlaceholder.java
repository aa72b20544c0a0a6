package app.launcher;

/**
 * Final with no members but the implicit constructor, so instances carry no state.
 */
public final class NoOpPlaceholder {
}
