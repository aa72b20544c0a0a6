package app.launcher;

/** The icon shape settings ({@link ReshapeSettings}) under the type callers take from the container. */
public interface AppSettings {
    /** Set by the debug-override secret command. */
    void setDebugOverride(boolean enabled);

    /** Whether non-adaptive icons are given the chosen shape too (off where there is no setting). */
    default boolean getReshapeNonAdaptiveIcons() {
        return false;
    }

    /** The chosen icon shape (the ICON_SHAPE setting: 1 system, 2 circle, 3 squircle, 4 rounded square; 3 by default). */
    default int getIconShape() {
        return 3;
    }
}
