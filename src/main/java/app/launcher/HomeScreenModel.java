/*
 * Groups fifteen home screen collaborators, from search and icon packs to badges and the dock,
 * into one object; the constructor only stores its arguments.
 */
package app.launcher;

import android.content.SharedPreferences;

/** The home screen's model: search, icons, apps list, badges and dock. */
public final class HomeScreenModel {
    /**
     * Unlike the final fields of HomeDependencies, these fields are public and mutable, so any
     * code holding the model can replace one after construction.
     */
    public SearchHandler searchHandler;
    public SharedPreferences preferences;
    public IconPackManager iconPackManager;
    public AppListSource appListSource;
    public Body body;
    public EmptyMarker emptyMarker;
    public BadgeCounter badgeCounter;
    public HiddenAppsStore hiddenAppsStore;
    public ActionContext actionContext;
    public SearchIndex searchIndex;
    public WidgetPicker widgetPicker;
    public ClockSource clockSource;
    public WidgetMarker widgetMarker;
    public HapticFeedback hapticFeedback;
    public ValueHolder2 dockController;

    /**
     * Parameters map one to one, in declaration order, onto the fields.
     */
    public HomeScreenModel(
            SearchHandler searchHandler,
            SharedPreferences preferences,
            IconPackManager iconPackManager,
            AppListSource appListSource,
            Body body,
            EmptyMarker emptyMarker,
            BadgeCounter badgeCounter,
            HiddenAppsStore hiddenAppsStore,
            ActionContext actionContext,
            SearchIndex searchIndex,
            WidgetPicker widgetPicker,
            ClockSource clockSource,
            WidgetMarker widgetMarker,
            HapticFeedback hapticFeedback,
            ValueHolder2 dockController) {
        // Each reference is stored as given, without null checks; a null stays in place until some
        // code assigns the field again.
        this.searchHandler = searchHandler;
        this.preferences = preferences;
        this.iconPackManager = iconPackManager;
        this.appListSource = appListSource;
        this.body = body;
        this.emptyMarker = emptyMarker;
        this.badgeCounter = badgeCounter;
        this.hiddenAppsStore = hiddenAppsStore;
        this.actionContext = actionContext;
        this.searchIndex = searchIndex;
        this.widgetPicker = widgetPicker;
        this.clockSource = clockSource;
        this.widgetMarker = widgetMarker;
        this.hapticFeedback = hapticFeedback;
        this.dockController = dockController;
    }
}
