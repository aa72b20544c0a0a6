package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import org.koin.java.KoinJavaComponent;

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
            Marker10 notificationHsiManager, Footer footer, Client client, WidgetItem widgetItem, AppState appState,
            EmptyMarker emptyMarker, ActionJobQueue actionJobQueue, EventRecorder eventRecorder,
            DetailsConfig detailsConfig, ItemRepository itemRepository, SelectionState selectionState,
            AppScope shortcutManager, UserProfileManager userProfileManager) {
        this.context = context;
        this.context2 = preferences;
        this.screenManagerLazy = new ItemHolder<>(screenManagerLazy::getValue);
        this.scrollManagerLazy = new ItemHolder<>(scrollManagerLazy::getValue);
        this.iconLoader = widgetSizer;
        // The container's Body is the AppList.
        this.feedRepository = (AppList) feedRepository;
        this.preferences = launcherBridge;
        // The screen's remaining collaborators, resolved by the type the screens take (as Koin's get() does):
        // the container's app scope is also the screens' TaskScope (CoroutineScopeWrapper is both).
        this.coroutineScope = notificationHsiManager;
        this.launcherFlags = (TaskScope) shortcutManager;
        this.contentAdapter = KoinJavaComponent.get(Ads.class);
        this.client = client;
        this.gridSizing = (GridSizer) client;
        this.uiState = (ItemStyle) detailsConfig;
        // The item repository, which the screens take both as their filter and their order.
        this.filter = itemRepository;
        this.order = itemRepository;
        this.shortcutManager = shortcutManager;
        this.contexts = (ContextRegistry) selectionState;
        this.actionFactory = KoinJavaComponent.get(RequestFactory.class);
        this.actions = KoinJavaComponent.get(ShortcutController.class);
        this.settingsManager = KoinJavaComponent.get(HomeController.class);
        this.userProfileManager = userProfileManager;
    }
}
