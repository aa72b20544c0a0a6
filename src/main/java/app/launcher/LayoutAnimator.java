/*
 * Holds six services as public final fields, each assigned once from the constructor; there are no
 * methods, so readers use the fields directly.
 */
package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class LayoutAnimator {
    public final LifecycleHub lifecycleHub;
    public final PanelController panelController;
    public final Analytics2 analytics2;
    public final ScreenController screenController;
    public final Tracker tracker;
    public final Feed feed;

    /**
     * Stores each argument unchecked in the same-named field; a null argument stays null.
     */
    public LayoutAnimator(LifecycleHub lifecycleHub, PanelController panelController, Analytics2 analytics2, ScreenController screenController, Tracker tracker, Feed feed) {
        this.lifecycleHub = lifecycleHub;
        this.panelController = panelController;
        this.analytics2 = analytics2;
        this.screenController = screenController;
        this.tracker = tracker;
        this.feed = feed;
    }
}
