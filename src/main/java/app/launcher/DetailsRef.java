package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** The collaborators shared by the edit-list screens (AppScope3 and its subclasses), bound once in the container. */
public final class DetailsRef {
    // Named as the edit-list screens (AppScope3) read them; the first nine are their screen's Payload.
    public final Context context;
    public final SharedPreferences context2;
    public final ItemHolder screenManagerLazy;
    public final ItemHolder scrollManagerLazy;
    public final WidgetSizer iconLoader;
    public final AppList feedRepository;
    public final LauncherBridge preferences;
    public final Marker10 coroutineScope;
    public final TaskScope launcherFlags;
    public final Ads contentAdapter;
    public final GridSizer gridSizing;
    public final ItemStyle uiState;
    public final Filters filter;
    public final Identity order;
    public final AppScope shortcutManager;
    public final ContextRegistry contexts;
    public final RequestFactory actionFactory;
    public final ShortcutController actions;
    public final HomeController settingsManager;
    public final UserProfileManager userProfileManager;
    /** Where the Pro state comes from (the ProBadgeController that gridSizing also is). */
    public final Client client;

    public DetailsRef(Context context, SharedPreferences preferences, IconFlow screenManagerLazy,
            IconFlow scrollManagerLazy, WidgetSizer widgetSizer, Body feedRepository, LauncherBridge launcherBridge,
            Marker10 notificationHsiManager, Ads contentAdapter, Client client, ItemStyle uiState, AppState appState,
            EmptyMarker emptyMarker, ActionJobQueue actionJobQueue, ContextRegistry contexts,
            RequestFactory actionFactory, ShortcutController actions, HomeController settingsManager,
            AppScope appScope, UserProfileManager userProfileManager) {
        this.context = context;
        this.context2 = preferences;
        this.screenManagerLazy = new ItemHolder<>(screenManagerLazy::getValue);
        this.scrollManagerLazy = new ItemHolder<>(scrollManagerLazy::getValue);
        this.iconLoader = widgetSizer;
        // The container's Body is the AppList.
        this.feedRepository = (AppList) feedRepository;
        this.preferences = launcherBridge;
        this.coroutineScope = notificationHsiManager;
        // The rest come in the order the edit-list screens (AppScope3) read them, the app scope last: it is the
        // screens' TaskScope (CoroutineScopeWrapper is both).
        this.launcherFlags = (TaskScope) appScope;
        this.contentAdapter = contentAdapter;
        this.client = client;
        this.gridSizing = (GridSizer) client;
        this.uiState = uiState;
        // The shortcut picker's dependencies (AppState's services)
        this.filter = appState;
        // The item repository (the container's EmptyMarker)
        this.order = (Identity) emptyMarker;
        // The dialog back stack (the container's ActionJobQueue, the UsageRepository)
        this.shortcutManager = (AppScope) actionJobQueue;
        this.contexts = contexts;
        this.actionFactory = actionFactory;
        this.actions = actions;
        this.settingsManager = settingsManager;
        this.userProfileManager = userProfileManager;
    }
}
