package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** The collaborators shared by the edit-list screens (AppScope3 and its subclasses), bound once in the container. */
public final class DetailsRef {
    public final Context context;
    public final SharedPreferences preferences;
    public final IconFlow screenManagerLazy;
    public final IconFlow scrollManagerLazy;
    public final WidgetSizer widgetSizer;
    public final Body feedRepository;
    public final LauncherBridge launcherBridge;
    public final ScreenConfig screenConfig;
    public final Footer footer;
    public final Client client;
    public final WidgetItem widgetItem;
    public final AppState appState;
    public final EmptyMarker emptyMarker;
    public final ActionJobQueue actionJobQueue;
    public final EventRecorder eventRecorder;
    public final DetailsConfig detailsConfig;
    public final ItemRepository itemRepository;
    public final SelectionState selectionState;
    public final AppScope shortcutManager;
    public final UserProfileManager userProfileManager;

    public DetailsRef(Context context, SharedPreferences preferences, IconFlow screenManagerLazy,
            IconFlow scrollManagerLazy, WidgetSizer widgetSizer, Body feedRepository, LauncherBridge launcherBridge,
            ScreenConfig screenConfig, Footer footer, Client client, WidgetItem widgetItem, AppState appState,
            EmptyMarker emptyMarker, ActionJobQueue actionJobQueue, EventRecorder eventRecorder,
            DetailsConfig detailsConfig, ItemRepository itemRepository, SelectionState selectionState,
            AppScope shortcutManager, UserProfileManager userProfileManager) {
        this.context = context;
        this.preferences = preferences;
        this.screenManagerLazy = screenManagerLazy;
        this.scrollManagerLazy = scrollManagerLazy;
        this.widgetSizer = widgetSizer;
        this.feedRepository = feedRepository;
        this.launcherBridge = launcherBridge;
        this.screenConfig = screenConfig;
        this.footer = footer;
        this.client = client;
        this.widgetItem = widgetItem;
        this.appState = appState;
        this.emptyMarker = emptyMarker;
        this.actionJobQueue = actionJobQueue;
        this.eventRecorder = eventRecorder;
        this.detailsConfig = detailsConfig;
        this.itemRepository = itemRepository;
        this.selectionState = selectionState;
        this.shortcutManager = shortcutManager;
        this.userProfileManager = userProfileManager;
    }
}
