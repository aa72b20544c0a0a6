package b;

import java.util.List;

/** The purchases stored on the device, as read at start (SubscriptionGate builds the entitlements from them). */
public final class FeedSnapshot {
    public final List<StoredPurchase> list;

    public FeedSnapshot(List<StoredPurchase> list) {
        this.list = list;
    }
}
