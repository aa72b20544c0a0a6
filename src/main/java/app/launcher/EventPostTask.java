/*
 * Captures every argument of one EventTracker.postEvent call in final fields, so the call can be
 * deferred and run as a Runnable. run forwards the fields in their original order and checks
 * nothing.
 */
package app.launcher;

import android.os.Bundle;

public final class EventPostTask implements Runnable {
    public final String category;
    public final EventTracker tracker;
    public final String title;
    public final long timestamp;
    public final Bundle extras;
    public final boolean silent;
    public final boolean urgent;
    public final boolean persist;

    /**
     * The fragment parameter is stored as tracker without validation, so a null tracker fails only
     * when run is called.
     */
    public EventPostTask(EventTracker fragment, String category, String title,
                  long timestamp, Bundle extras, boolean silent,
                  boolean urgent, boolean persist) {
        super();
        this.category = category;
        this.title = title;
        this.timestamp = timestamp;
        this.extras = extras;
        this.silent = silent;
        this.urgent = urgent;
        this.persist = persist;
        this.tracker = fragment;
    }

    @Override
    public final void run() {
        String category = this.category;
        Bundle extras = this.extras;
        boolean silent = this.silent;
        boolean urgent = this.urgent;
        boolean persistText = this.persist;
        // Only the reference to extras is stored, so changes made to that Bundle between
        // construction and run show up in the posted event.
        this.tracker.postEvent(category, this.title, this.timestamp, extras, silent, urgent, persistText);
    }
}
