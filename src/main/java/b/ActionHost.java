/*
 * Holds seven services handed to its constructor in public final fields. It declares no methods of
 * its own, so it adds no behaviour beyond standing in as a Geofences.
 */
package b;

import app.launcher.ActionErrorSink;
import app.launcher.ActionMarker;
import app.launcher.ActionRegistry;
import app.launcher.AppComponent;
import app.launcher.Geofences;
import app.launcher.IconSource;
import app.launcher.PackProvider;

/** Bound as Geofences (ServiceFactory kind 5) and handed to IconUpdater (kind 16); its users call nothing on it. */
public final class ActionHost implements Geofences {
    public final AppComponent appComponent;
    public final PackProvider packProvider;
    public final IconSource iconSource;
    public final ActionMarker actionMarker;
    public final ActionErrorSink actionErrorSink;
    public final ActionRegistry actionRegistry;
    /**
     * ActionStore is this package's interface with no members, so the field carries only the
     * reference.
     */
    public final ActionStore actionStore;

    /**
     * Arguments are stored unchecked in the order given, and nulls are kept.
     */
    public ActionHost(AppComponent appComponent, PackProvider packProvider, IconSource iconSource, ActionMarker actionMarker,
            ActionErrorSink actionErrorSink, ActionRegistry actionRegistry, ActionStore actionStore) {
        this.appComponent = appComponent;
        this.packProvider = packProvider;
        this.iconSource = iconSource;
        this.actionMarker = actionMarker;
        this.actionErrorSink = actionErrorSink;
        this.actionRegistry = actionRegistry;
        this.actionStore = actionStore;
    }
}
