package app.launcher;

/** How a Suggestion row is shown: as a plain row or as a search row. */
public enum DisplayMode {
    DEFAULT,
    SEARCH
}
