/*
 * Holds six services. The constructor stores each one in a public final field, and the shown class
 * calls nothing on any of them, so any work with them is done by code that reads these fields.
 */
package app.launcher;

/** Animates the home screen's pages with the scroll model. */
public final class PageAnimator {
    public final ActionJobQueue actionJobQueue;
    public final Crypto crypto;
    public final DimensionsManager dimensionsManager;
    public final ScreenController screenController;
    public final HomeScrollViewModel homeScrollViewModel;
    public final AnalyticsTracker analyticsTracker;

    /**
     * Every reference is kept as given, with no null check, so a null argument leaves that field
     * null for good.
     */
    public PageAnimator(
            ActionJobQueue actionJobQueue,
            Crypto crypto,
            DimensionsManager dimensionsManager,
            ScreenController screenController,
            HomeScrollViewModel homeScrollViewModel,
            AnalyticsTracker analyticsTracker) {
        this.actionJobQueue = actionJobQueue;
        this.crypto = crypto;
        this.dimensionsManager = dimensionsManager;
        this.screenController = screenController;
        this.homeScrollViewModel = homeScrollViewModel;
        this.analyticsTracker = analyticsTracker;
    }
}
