package app.launcher;

/** The tag of the icon pack chooser's Anycons voting results tile. */
public enum ResultMode {
    RESULTS
}
