package app.launcher;

/** Something shown on screen that redraws itself from its current state. */
public interface Refreshable2 {
    void refresh();

    // The animation callbacks of the same name (the Pro screen's banners take them and do nothing).
    default void onAnimationStart(LauncherBridge bridge) {
    }

    default void onAnimationCancel() {
    }

    default void onAnimationEnd() {
    }

    default void onAnimationRepeat() {
    }
}
