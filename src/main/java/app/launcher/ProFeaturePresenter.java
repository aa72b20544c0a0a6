package app.launcher;

/** Logs the Pro screen's analytics events on the controller's analytics (ProPurchaseController.coroutineScope). */
public final class ProFeaturePresenter {
    private ProFeaturePresenter() {
    }

    public static void logEvent(Object analytics, String event) {
        ((Analytics) analytics).logEvent(event);
    }
}
