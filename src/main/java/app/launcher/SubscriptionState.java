/*
 * Publishes subscription SKUs through one live-data holder, which is reachable under two field
 * names that point to the same object. Callers change pendingSkus or skusByType and then call
 * updateValue, which emits either a placeholder or the merged SKU list.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;

public final class SubscriptionState {
    
    public final MutableResultLiveData liveData;
    public final MutableResultLiveData stateAlias;
    public final EnumMap skusByType;
    public final EnumSet pendingSkus;

    public SubscriptionState() {
        this.liveData = new MutableResultLiveData();
        this.stateAlias = liveData;
        this.pendingSkus = EnumSet.noneOf(PendingSku.class);
        this.skusByType = new EnumMap(SkuType.class);
    }

    // Publishes a placeholder while anything is pending, otherwise the SKUs of all types in one list.
    public final void updateValue(){
        Object value;
        
        if(pendingSkus.isEmpty()){
            // Values are visited in SkuType enum order, so the merged list keeps that grouping; an
            // empty map yields an empty list.
            Iterable purchases = skusByType.values();
            ArrayList all = new ArrayList();
            for (Object purchase : purchases) {
                // Each map value must be Iterable, or this cast throws.
                Iterable purchases_ = ((Iterable) purchase);
                ListAppender.appendAll(all, purchases_);
            }
            value = all;
        } else {
            value = CoroutineState.EVENT_PROJECTION;
        }

        liveData.setValue(value);
    }
}
