package app.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import dralalio.launcher.theming.WallpaperThemeManager;

import org.koin.java.KoinJavaComponent;

/**
 * The home page: the screen ScreenController falls back to. It shows the clock row, the home widgets, the posted
 * tips as cards, then the favourites (the saved feed) as rows, each as the app list shows an item.
 */
public class HomeFragment extends FolderItems implements FeedListener, TickListener {
    public final DraggableListAdapter state;
    public final Importer columns;
    public final Client settings;
    public final IconPack iconPack;
    /** The host activity bridge (ActivityLauncher2). */
    public final Images widgetManager;
    public final Analytics analytics;
    public final Encoder2 encoder;
    public final Marker7 marker;
    public final WidgetPrefsController widgetPrefs;
    public final Bootstrap bootstrap;
    public final EventBus eventBus;
    public final Adapter adapter;
    public final ConnectionProvider connections;
    public final ServiceComponents services;
    public final Reporter reporter;
    public final CalendarEvents calendarEvents;
    public final FeedDependencies feedDependencies;
    public final Tagged tagged;
    public final ProjectionHolder projection;
    public final Provider4 provider;
    public final Controller controller;
    /** The order of the home rows, as MediaControlsItem finds its row by: the clock, the media controls, the favourites. */
    public final Comparator comparator = Comparator.comparingInt(HomeFragment::rowRank);
    /** Tells the list adapter which home rows changed. */
    public final AdapterNotifier adapterNotifier;
    /** The clock (bound in the container as the dispatchers): the clock row shows its time, its tick rebinds the row. */
    public final ClockWidget clock = (ClockWidget) KoinJavaComponent.get(CoroutineDispatchers.class);
    /** The clock row's long press opens the home widget options of this screen's toggle state. */
    public final ActionProvider actionProvider = new ActionProvider(new ConnectivityProvider(24, this));
    /** Label and icon of the floating action button (set by FabIconController). */
    public PendingTask fabState;
    public MostUsedSection mostUsedSection;
    /** The home widget row, kept while its widgets stay the same: a row made again would take their views from the shown one. */
    public WidgetSection widgetSection;
    /** The row load in flight; cleared when its result is applied. */
    public Object pendingLoad;
    /** Height of the widget area as the user resizes it. */
    public int widgetAreaHeight;
    /** Index of the last row of tiles. */
    public int maxRowIndex;
    /** The controls of the media session that plays, shown under the clock row while the media player setting is on. */
    public MediaControlsItem mediaItem;

    public HomeFragment(DraggableListAdapter state, Importer columns, Client settings, IconPack iconPack, Images widgetManager, Analytics analytics, Encoder2 encoder, Marker7 marker, WidgetPrefsController widgetPrefs, Bootstrap bootstrap, EventBus eventBus, Adapter adapter, ConnectionProvider connections, ServiceComponents services, Reporter reporter, CalendarEvents calendarEvents, FeedDependencies feedDependencies, Tagged tagged, ProjectionHolder projection, Provider4 provider, Controller controller) {
        super(state.getHost().environment.value, Screen.HOME, new int[0], 0);
        this.state = state;
        this.columns = columns;
        this.settings = settings;
        this.iconPack = iconPack;
        this.widgetManager = widgetManager;
        this.analytics = analytics;
        this.encoder = encoder;
        this.marker = marker;
        this.widgetPrefs = widgetPrefs;
        this.bootstrap = bootstrap;
        this.eventBus = eventBus;
        this.adapter = adapter;
        this.connections = connections;
        this.services = services;
        this.reporter = reporter;
        this.calendarEvents = calendarEvents;
        this.feedDependencies = feedDependencies;
        this.tagged = tagged;
        this.projection = projection;
        this.provider = provider;
        this.controller = controller;
        this.adapterNotifier = new AdapterNotifier(this);
        // WidgetPrefsController calls removeAtAGlance() on its listeners when the at-a-glance info changes
        widgetPrefs.notifier.add(this);
        state.getHost().scheduler.addListener(this);
        this.clock.listeners.add(this);
        this.mostUsedSection = new MostUsedSection(kotlinx.coroutines.CoroutineScopeKt.MainScope(), this);
    }

    /**
     * Shows the clock row, as tall as the favourites' top padding, then the favourites, each in a row as the
     * app list shows an item.
     */
    @Override
    public void onShown() {
        ScreenController screen = this.state.getHost();
        RouteBuilder rows = (RouteBuilder) screen.recyclerView.context.notificationHsiManager;
        ArrayList favorites = new ArrayList();
        HomeLayoutManager layout = (HomeLayoutManager) this.context.dimensionsManager;
        Context context = this.context.context;
        favorites.add(new ClockItem(layout.showClock, layout.showCalendar, true, layout.favoritesTopPadding, screen, context, layout,
                this.clock, this.widgetPrefs,
                new LazyValue(() -> new ActionsSource(context, new EnabledFlag(), new EnabledFlag())), this.actionProvider,
                (ClockSettings) KoinJavaComponent.get(ClockSettings.class)));
        if (this.mediaItem != null && layout.preferences.getBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", true)) {
            favorites.add(this.mediaItem);
        }
        // The widgets added to the home list, as one widget stack under the clock
        List widgets = screen.scheduler.itemListFeed.items;
        if (!widgets.isEmpty()) {
            if (this.widgetSection == null || !this.widgetSection.items.equals(widgets)) {
                this.widgetSection = new WidgetSection((IconTarget) widgets.get(0), widgets, (HomeController) KoinJavaComponent.get(HomeController.class), this);
            }
            favorites.add(this.widgetSection);
        }
        // The tips and prompts that their sources posted, each as a card
        ContinuationOwner cardOwner = new ContinuationOwner(context, this.connections);
        for (java.util.Map.Entry<ChangeType, Matcher3> posted : new ArrayList<>(this.eventBus.getSources().entrySet())) {
            favorites.add(new TipCardItem(posted.getKey(), posted.getValue().resolve(posted.getKey(), cardOwner), this));
        }
        boolean hideLabels = layout.preferences.getBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", false);
        for (IconTarget item : screen.scheduler.savedFeed.items) {
            ExpandableParent row = new ExpandableParent(0, item, 0L, null);
            row.hideLabel = hideLabels;
            favorites.add(rows.buildRoute(row));
        }
        // The most used apps (filled off the main thread by the section) follow the favourites
        if (layout.preferences.getBoolean("dralalio.launcher.key.SHOW_MOST_USED_APPS", true)) {
            for (IconTarget item : screen.scheduler.trendingFeed.items) {
                favorites.add(rows.buildRoute(new ExpandableParent(0, item, 0L, null)));
            }
            CoroutineLauncher.launch(this.mostUsedSection.scope, null, 0, new MostUsedRefreshBlock(this.mostUsedSection, false, null), 3);
        }
        this.items = favorites;
        screen.submitItems(favorites, false);
    }

    /** The height of the home widget row (WidgetSection): the widget area as the user resized it, else the first widget's own. */
    public final int getMaxPriority() {
        List widgets = this.state.getHost().scheduler.itemListFeed.items;
        return this.widgetAreaHeight > 0 || widgets.isEmpty() ? this.widgetAreaHeight : ((WeatherWidget) widgets.get(0)).heightPx;
    }

    /** Shows the controls of the media session of data under the clock row, or none for null. */
    public final void showMedia(MediaData data) {
        MediaControlsItem previous = this.mediaItem;
        if (previous != null) {
            previous.mediaController.unregisterCallback(previous.sessionCallback);
            ((WallpaperThemeManager) previous.paletteSource).getThemeChanges().removeObserver(previous);
        }
        ScreenController screen = this.state.getHost();
        this.mediaItem = data == null ? null : new MediaControlsItem(data, this, screen, this.context.context, this.tagged,
                (AppComponent) KoinJavaComponent.get(AppComponent.class), screen.backStack, this.actionProvider);
        if (screen.currentScreen == this) {
            onShown();
        }
    }

    private static int rowRank(Object row) {
        return row instanceof ClockItem ? 0 : row instanceof MediaControlsItem ? 1 : 2;
    }

    /** The favourites changed while the home page is shown: shows them again. */
    @Override
    public void onFeedChanged(FeedList feed, List oldItems, List newItems, List added, List removed, boolean force, boolean unchanged) {
        ScreenController screen = this.state.getHost();
        if ((feed == screen.scheduler.savedFeed || feed == screen.scheduler.trendingFeed || feed == screen.scheduler.itemListFeed)
                && screen.currentScreen == this) {
            onShown();
        }
    }

    /** The clock ticked: rebinds the clock row while the home page is shown. */
    @Override
    public void onTick(long time) {
        if (this.state.getHost().currentScreen == this && !this.items.isEmpty() && this.items.get(0) instanceof ClockItem) {
            this.adapterNotifier.delegate.notifyItemRangeChanged(0, 1, null);
        }
    }

    /** The home page has nothing to set up on enter or tear down on leave. */
    @Override
    public boolean shouldRetain() {
        return false;
    }

    /** Puts the loaded rows in place of the current ones; rows that stay are rebound with payload. */
    public final void applyItemChange(ItemChange change, int payload) {
        List oldItems = this.items;
        List newItems = change.items;
        this.items = newItems;
        int kept = Math.min(oldItems.size(), newItems.size());
        if (kept > 0) {
            this.adapterNotifier.delegate.notifyItemRangeChanged(0, kept, Integer.valueOf(payload));
        }
        if (oldItems.size() > kept) {
            this.adapterNotifier.delegate.notifyItemRangeRemoved(kept, oldItems.size() - kept);
        } else if (newItems.size() > kept) {
            this.adapterNotifier.delegate.notifyItemRangeInserted(kept, newItems.size() - kept);
        }
    }

    /** Rebinds every row, e.g. after the widget area changed height. */
    public final void refreshLayout() {
        notifyRows(null);
    }

    /** Rebuilds the home rows (the rebuild secret command). */
    public final void rebuild() {
        refreshLayout();
    }

    /** The home screen's view model, as the container holds it, and its panel modes. */
    public final HomeComponents getComponents() {
        return new HomeComponents((HomeViewModel) KoinJavaComponent.get(HomeViewModel.class), new PanelFactory());
    }

    /**
     * The at-a-glance info (weather, battery, calendar) changed: rebind the rows that show it. Where a source posted
     * or took back a notice since the page was drawn (the weather's "Enter location"), the page is shown again.
     */
    public final void removeAtAGlance() {
        HashSet<ChangeType> shown = new HashSet<>();
        for (Object row : this.items) {
            if (row instanceof TipCardItem) {
                shown.add(((TipCardItem) row).type);
            }
        }
        if (this.state.getHost().currentScreen == this && !shown.equals(this.eventBus.getSources().keySet())) {
            onShown();
            return;
        }
        notifyRows(null);
    }

    /**
     * Rebinds the rows of the feeds named in feedKeys, whose notification keys changed. A feed row is
     * a row whose view type and id are the feed's kind and id. The rows of the apps whose notifications
     * changed (changedKeys) are built again while the home page is shown, with or without their notification.
     */
    public final void replaceMatchingItems(List changedKeys, List feedKeys) {
        List rows = this.items;
        for (int i = 0; i < rows.size(); i++) {
            ListItem row = (ListItem) rows.get(i);
            if (row instanceof ExpandableParent && changedKeys.contains(((ExpandableParent) row).item.userKey)
                    && this.state.getHost().currentScreen == this) {
                onShown();
                return;
            }
        }
        for (int i = 0; i < rows.size(); i++) {
            ListItem row = (ListItem) rows.get(i);
            if (feedKeys.contains(new FeedKey((int) row.id, row.viewType))) {
                this.adapterNotifier.delegate.notifyItemRangeChanged(i, 1, new ArrayList(changedKeys));
            }
        }
    }

    private void notifyRows(Object payload) {
        if (!this.items.isEmpty()) {
            this.adapterNotifier.delegate.notifyItemRangeChanged(0, this.items.size(), payload);
        }
    }
}
