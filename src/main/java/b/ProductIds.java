package b;

/** Play product ids are "<n>.sub.<name>" for subscriptions and "<n>.iap.<name>" for one-time purchases. */
public final class ProductIds {
    private ProductIds() {
    }

    public static boolean isSubscription(String productId) {
        String[] parts = productId.split("\\.");
        return parts.length > 1 && parts[1].equals("sub");
    }
}
