package app.launcher;

/** What the Pro screen's product banners share: the screen settings they are styled from and the analytics they log to. */
public final class BannerHost {
    public final PurchaseScreenConfig settings;
    public final Analytics analyticsService;

    public BannerHost(PurchaseScreenConfig settings, Analytics analyticsService) {
        this.settings = settings;
        this.analyticsService = analyticsService;
    }
}
