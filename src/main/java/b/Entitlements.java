/*
 * A value of five purchase flags plus enabled, which the constructor derives as hasLifetime or
 * hasSubscription. equals, hashCode and toString cover the five given flags and leave enabled out.
 * That stays consistent because enabled follows from two of those flags.
 */
package b;

/** What the stored purchases unlock; Pro is enabled by an active lifetime purchase or subscription. */
public final class Entitlements {
    public final boolean hasLifetime;
    public final boolean hasSubscriptionProduct;
    public final boolean hasSubscription;
    public final boolean subscriptionRenewing;
    public final boolean hasPurchase;
    public final boolean enabled;

    public Entitlements(boolean hasLifetime, boolean hasSubscriptionProduct, boolean hasSubscription, boolean subscriptionRenewing, boolean hasPurchase) {
        this.hasLifetime = hasLifetime;
        this.hasSubscriptionProduct = hasSubscriptionProduct;
        this.hasSubscription = hasSubscription;
        this.subscriptionRenewing = subscriptionRenewing;
        this.hasPurchase = hasPurchase;
        // Only a lifetime purchase and an active subscription count. hasSubscriptionProduct true
        // with hasSubscription false gives enabled false, and subscriptionRenewing plays no part.
        this.enabled = hasLifetime || hasSubscription;
    }

    @Override
    public final boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof Entitlements)) {
            return false;
        }
        Entitlements other = (Entitlements) o;
        return hasLifetime == other.hasLifetime && hasSubscriptionProduct == other.hasSubscriptionProduct
                && hasSubscription == other.hasSubscription && subscriptionRenewing == other.subscriptionRenewing
                && hasPurchase == other.hasPurchase;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the flags in field order, matching the five fields that
        // equals compares.
        int h = Boolean.hashCode(hasLifetime);
        h = h * 31 + Boolean.hashCode(hasSubscriptionProduct);
        h = h * 31 + Boolean.hashCode(hasSubscription);
        h = h * 31 + Boolean.hashCode(subscriptionRenewing);
        return h * 31 + Boolean.hashCode(hasPurchase);
    }

    @Override
    public final String toString() {
        return "Entitlements(hasLifetime=" + hasLifetime + ", hasSubscriptionProduct=" + hasSubscriptionProduct
                + ", hasSubscription=" + hasSubscription + ", subscriptionRenewing=" + subscriptionRenewing
                + ", hasPurchase=" + hasPurchase + ")";
    }
}
