package app.launcher;

/** Records the app whose notification was clicked last in a popup (ClickableListItem records each click). */
public final class ColorPalette3 {
    public IconKey recorded;

    public void record(IconKey key) {
        this.recorded = key;
    }
}
