package app.launcher;

import androidx.lifecycle.LifecycleOwner;

/** A tap on a feed item: the item (whose lifecycle scope the tap's work runs in). */
public final class TapEvent {
    public final LifecycleOwner item;

    public TapEvent(LifecycleOwner item) {
        this.item = item;
    }
}
