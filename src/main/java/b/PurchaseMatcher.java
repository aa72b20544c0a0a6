package b;

import app.launcher.Matcher2;
import app.launcher.PurchaseScreenConfig;
import app.launcher.WidgetMarker;

/** Bound as Matcher2 (ServiceFactory kind 4); its users call nothing on it. */
public final class PurchaseMatcher implements Matcher2 {
    public final PurchaseScreenConfig purchaseScreenConfig;
    public final WidgetMarker widgetMarker;

    public PurchaseMatcher(PurchaseScreenConfig purchaseScreenConfig, WidgetMarker widgetMarker) {
        this.purchaseScreenConfig = purchaseScreenConfig;
        this.widgetMarker = widgetMarker;
    }
}
