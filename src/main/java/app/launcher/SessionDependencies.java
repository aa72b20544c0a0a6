/*
 * Bundles six collaborators into one object, so each session is built from a single argument. Each
 * field is final and set once in the constructor.
 */
package app.launcher;

import android.content.SharedPreferences;

/** What the morning mode scheduler hands each new morning mode session. */
public class SessionDependencies {
    public final CoroutineDispatchers dispatchers;
    public final AppDao dao;
    public final LocationHelper location;
    public final LauncherScope scope;
    public final IoDispatcher2 ioDispatcher;
    public final SharedPreferences preferences;

    /**
     * No argument is checked for null, and each one is stored as the very instance passed in.
     */
    public SessionDependencies(CoroutineDispatchers dispatchers, AppDao dao, LocationHelper location,
            LauncherScope scope, IoDispatcher2 ioDispatcher, SharedPreferences preferences) {
        this.dispatchers = dispatchers;
        this.dao = dao;
        this.location = location;
        this.scope = scope;
        this.ioDispatcher = ioDispatcher;
        this.preferences = preferences;
    }
}
