package app.launcher;

/** An entry of the icon pack grid that may take the grid's full width (a header) instead of one cell. */
public interface IconPackItem {
    boolean isFullSpan();
}
