/*
 * Holds six shared collaborators and builds an IconPackProvider for each item. create combines the
 * per-item values it is given with these stored dependencies. Every provider made by one factory
 * therefore shares the same controller, profile manager, mailer, events, repository and
 * preferences.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.SharedPreferences;

public final class SearchItemFactory {

    public final ManagedProfileController appContext;
    public final UserProfileManager dispatchers;
    public final Mailer store;
    public final Events resolver;
    public final SharedPreferences preferences;
    public final EmptyMarker launcher;

    /**
     * The launcher argument comes before preferences here but after resolver in the provider's
     * argument list, so keep the orders straight when adding parameters.
     */
    public SearchItemFactory(ManagedProfileController appContext,
                             UserProfileManager dispatchers,
                             Mailer store,
                             Events resolver,
                             EmptyMarker launcher,
                             SharedPreferences preferences) {
        this.appContext = appContext;
        this.dispatchers = dispatchers;
        this.store = store;
        this.resolver = resolver;
        this.launcher = launcher;
        this.preferences = preferences;
    }

    /**
     * Only the package, user handle, class name, component name and callback reach the provider;
     * the type argument is not passed on.
     */
    public final IconPackProvider create(int type,
                                         String packageName,
                                         int userHandle, String className, ComponentName componentName,
                                         Callback8 callback) {
        // The resolver must also be an IconSource and the launcher an ItemRepository, or these
        // casts throw ClassCastException when the provider is built.
        return new IconPackProvider(
                packageName,
                userHandle,
                className,
                componentName,
                callback,
                this.appContext,
                this.dispatchers,
                this.store,
                (IconSource) this.resolver,
                (ItemRepository) this.launcher,
                this.preferences);
    }
}
