/*
 * Purchase-screen state carrying offers and user data, with value equality and hashing over both
 * fields.
 */
package app.launcher;

public final class ViewAllPlans extends PurchaseState implements PricesLoadedEvent {
    public final ContentCache offers;
    public final UserData userData;

    @Override
    public final ContentCache getOffers() {
        return this.offers;
    }

    @Override
    public final UserData getUserData() {
        return this.userData;
    }

    public ViewAllPlans(ContentCache offers, UserData userData) {
        this.offers = offers;
        this.userData = userData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewAllPlans)) {
            return false;
        }
        ViewAllPlans viewAllPlans = (ViewAllPlans) other;
        // Both fields must match under Objects2.equals, so two instances built from the same
        // offers and user data are equal.
        return Objects2.equals(this.offers, viewAllPlans.offers) && Objects2.equals(this.userData, viewAllPlans.userData);
    }

    @Override
    public final int hashCode() {
        ContentCache contentCache = this.offers;
        // Null fields count as 0; for example, hashes 3 and 5 give 3 * 31 + 5 = 98, and two null
        // fields give 0.
        int hashCode = (contentCache == null ? 0 : contentCache.hashCode()) * 31;
        UserData userData = this.userData;
        return hashCode + (userData != null ? userData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ViewAllPlans(offers=" + this.offers + ", niagaraldUserData=" + this.userData + ")";
    }
}
