package app.launcher;

import java.util.ArrayList;

/** The app's event hub: it keeps the events posted before the notice bus that takes them is built. */
public final class DefaultEventHub implements EventHub {
    public final ArrayList pendingEvents = new ArrayList();

    public DefaultEventHub() {
    }
}
