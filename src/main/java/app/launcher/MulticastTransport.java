/*
 * Passes twenty-one services to the search results in one object, each held in a final field. It
 * has no methods: it only carries references that other code reads. Every field is assigned once,
 * in the constructor, with nothing checked and nothing copied, so a null argument stays null and
 * whoever reads that field sees it. Adding a source means a new parameter, a new field and a new
 * assignment, and every call of the constructor must change with it.
 */
package app.launcher;

import android.content.Context;
import dralalio.launcher.savesystem.Database;

/** Hands the search's sources (contacts, alarms, web suggestions, drawer items) to the search results. */
public final class MulticastTransport {
    /**
     * The order of these declarations has no effect; only the constructor's parameter order
     * decides which argument lands in which field.
     */
    public final Context context;
    public final Database database;
    public final Body body;
    public final EmptyMarker emptyMarker;
    public final UserProfileManager userProfileManager;
    public final PermissionChecker permissionChecker;
    public final ContactSearcher contactSearcher;
    public final Defaults defaults;
    public final AlarmScheduler alarmScheduler;
    public final Wrapper wrapper;
    public final SettingsBase settingsBase;
    public final WidgetMarker widgetMarker;
    public final ActionErrorSink actionErrorSink;
    public final WebSearchSuggestions webSearchSuggestions;
    public final AppContextHolder appContextHolder;
    public final Drawer drawer;
    public final Client client;
    public final AppItemPair appItemPair;
    public final RequestFactory requestFactory;
    public final DrawerItemFactory drawerItemFactory;
    public final ContextCacheProvider contextCacheProvider;

    /**
     * Arguments must come in exactly this order; each goes, unchanged, into the field of the same
     * name.
     */
    public MulticastTransport(
            Context context,
            Database database,
            Body body,
            EmptyMarker emptyMarker,
            UserProfileManager userProfileManager,
            PermissionChecker permissionChecker,
            ContactSearcher contactSearcher,
            Defaults defaults,
            AlarmScheduler alarmScheduler,
            Wrapper wrapper,
            SettingsBase settingsBase,
            WidgetMarker widgetMarker,
            ActionErrorSink actionErrorSink,
            WebSearchSuggestions webSearchSuggestions,
            AppContextHolder appContextHolder,
            Drawer drawer,
            Client client,
            AppItemPair appItemPair,
            RequestFactory requestFactory,
            DrawerItemFactory drawerItemFactory,
            ContextCacheProvider contextCacheProvider) {
        // The assignments mirror the parameter list one for one; a missed one leaves a final field
        // unassigned, and the class will not compile.
        this.context = context;
        this.database = database;
        this.body = body;
        this.emptyMarker = emptyMarker;
        this.userProfileManager = userProfileManager;
        this.permissionChecker = permissionChecker;
        this.contactSearcher = contactSearcher;
        this.defaults = defaults;
        this.alarmScheduler = alarmScheduler;
        this.wrapper = wrapper;
        this.settingsBase = settingsBase;
        this.widgetMarker = widgetMarker;
        this.actionErrorSink = actionErrorSink;
        this.webSearchSuggestions = webSearchSuggestions;
        this.appContextHolder = appContextHolder;
        this.drawer = drawer;
        this.client = client;
        this.appItemPair = appItemPair;
        this.requestFactory = requestFactory;
        this.drawerItemFactory = drawerItemFactory;
        this.contextCacheProvider = contextCacheProvider;
    }
}
