/*
 * Forwards table invalidations to a RoomObserver that is held only weakly. Once the observer has
 * been collected, the next filterKeys call unregisters this wrapper from the InvalidationTracker
 * instead of notifying anyone.
 */
package app.launcher;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class WeakObserver extends NamedKeys {
    public final InvalidationTracker registry;
    public final WeakReference observerRef;
    public WeakObserver(InvalidationTracker tracker, RoomObserver observer) {
        super(observer.context);
        this.registry = tracker;
        this.observerRef = new WeakReference(observer);
    }
    @Override
    public final void filterKeys(final Set tables) {
        Object roomObserverObj = this.observerRef.get();
        if (roomObserverObj == null) {
            this.registry.removeObserver(this);
        } else {
            RoomObserver roomObserver = (RoomObserver) roomObserverObj;
            roomObserver.onInvalidated(tables);
        }
    }
}
