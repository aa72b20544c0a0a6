/*
 * Reads purchase-screen settings from a SettingsStore; rating visibility and the five-star review
 * count are read once in the constructor, while the monthly-subscription flag is reread on each
 * call and also answers isEnabled.
 */
package app.launcher;

public final class PurchaseScreenConfig implements WidgetCacheKeyGenerator {
    public final boolean showOverallRating;
    public final Integer fiveStarReviewCount;
    public final SettingsStore settings;

    public PurchaseScreenConfig(SettingsStore settingsStore) {
        this.settings = settingsStore;
        Boolean bool = settingsStore.getBoolean("purchase_screen_show_overall_rating");
        // An unset key means the overall rating is shown.
        this.showOverallRating = bool != null ? bool.booleanValue() : true;
        this.fiveStarReviewCount = settingsStore.getInt("purchase_screen_number_five_star_reviews");
    }

    public final boolean isMonthlySubShown() {
        Boolean bool = this.settings.getBoolean("show_monthly_sub");
        // An unset flag means the monthly subscription is hidden.
        return bool != null ? bool.booleanValue() : false;
    }

    /** Whether subscriptions are told apart by their period: while the monthly one is offered beside the yearly one. */
    @Override
    public final boolean isEnabled() {
        return isMonthlySubShown();
    }
}
