package app.launcher;

/** A result that a {@link AbstractShortcutDao} builds for a query (a {@link Suggestion} row). */
public interface ShortcutStatement {
}
