package app.launcher;

import java.util.ArrayList;

/**
 * Crashlytics' analytics proxy state: the event logger in context, the breadcrumb source in preferences,
 * and the breadcrumb listeners that wait for analytics to come up.
 */
public final class ClientBuilder {
    public Object context;
    public final ArrayList listeners;
    public Object preferences;

    public ClientBuilder(Object context, Object preferences) {
        this.context = context;
        this.listeners = new ArrayList();
        this.preferences = preferences;
    }
}
