/*
 * Keeps an ordered list of ResultListener without duplicates: addListener skips a listener already
 * present by equals, and removeListener drops one matching entry.
 */
package app.launcher;

import java.util.ArrayList;

public final class ListenerRegistry implements Marker, Queue {

    public final ArrayList<ResultListener> listeners = new ArrayList<>();

    // Popups register while they are shown
    public final void addListener(ResultListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final void removeListener(ResultListener listener) {
        this.listeners.remove(listener);
    }
}
