/*
 * Decides which screen the launcher shows and keeps the list adapter in step with incoming data.
 * Screen changes go through switchScreen, which runs the old and new screens' lifecycle hooks in a
 * fixed order, publishes the new route on a LiveData that both getters return, and drops a dialog
 * left over from the old screen. Feed and item-change callbacks from the app list, and
 * notification callbacks from the drawer controller, are forwarded to the current screen when it
 * is an AppDrawerBase. Foreground notification changes are batched and flushed on the main thread,
 * and clock ticks refresh rows whose relative time text has expired.
 */
package app.launcher;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ScreenController implements ClockListener, NotificationObserver, FeedListener {
    public final ScreenParts adapter;
    public final LayoutHolder recyclerView;
    public final Importer columns;
    public final Navigator navigator;
    public final PageState pageState;
    public final AppList scheduler;
    public final Images lifecycle;
    public final SettingsState host;
    public final Shortcuts items;
    public final ValueHolder2 environment;
    public final IconPack config;
    public final AppScope backStack;
    public final DraggableListAdapter state;
    public boolean attached;
    public final SwipeCallback pager;
    public final GateLiveData pendingUpdates;
    /**
     * Icon keys from foreground notification changes wait here; only the key that arrives while
     * the list is empty posts flushTask, so a burst of changes shares one posted run.
     */
    public final ArrayList pendingViews;
    public final Handler handler;
    /**
     * liveState and currentState are the same object, so a route set through one is seen through
     * the other.
     */
    public final MutableResultLiveData liveState;
    public final MutableResultLiveData currentState;
    public final FlushTask flushTask;
    public final ArrayList listeners;
    public HomeFragment listener;
    /**
     * True only while switchScreen swaps screens; a nested switch during that window throws
     * instead of interleaving two transitions.
     */
    public boolean transitioning;
    /**
     * The screen switchScreen last installed; getCurrentRoute reads its route from here.
     */
    public Transition currentScreen;
    public AppDrawerController loadingView;
    public final FabHelper fabHelper = new FabHelper(this);

    /**
     * Both the drawer and the scheduler must be the concrete NotificationDotsController and
     * AppList types, since the casts below throw ClassCastException otherwise; the pager wraps the
     * same adapter this controller fills.
     */
    public ScreenController(ScreenParts adapter, LayoutHolder recyclerView, Importer columns, Navigator navigator, PageState pageState, AppList scheduler, Images lifecycle, SettingsState host, Shortcuts items, ValueHolder2 environment, IconPack config, AppScope backStack, Wrapper2 wrapper, PopupWidgetPresenter overlay, PinManager pinManager, Marker7 marker, DrawerController drawer) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.columns = columns;
        this.navigator = navigator;
        this.pageState = pageState;
        this.scheduler = scheduler;
        this.lifecycle = lifecycle;
        this.host = host;
        this.items = items;
        this.environment = environment;
        this.config = config;
        this.backStack = backStack;
        this.state = new DraggableListAdapter(this, overlay, marker, config, wrapper);
        this.attached = true;
        this.pager = new SwipeCallback(this.state, pinManager);
        this.pendingUpdates = new GateLiveData();
        this.pendingViews = new ArrayList();
        // Bound to the main looper so flushTask runs on the UI thread whichever thread reports a
        // notification change.
        this.handler = new Handler(Looper.getMainLooper());
        MutableResultLiveData mutableLiveData = new MutableResultLiveData();
        this.liveState = mutableLiveData;
        this.currentState = mutableLiveData;
        this.flushTask = new FlushTask(25, this);
        this.listeners = new ArrayList();
        NotificationDotsController notificationDots = (NotificationDotsController) drawer;
        // From here on the drawer controller calls this object back for notification events.
        notificationDots.listeners.add(this);
        AppList appList = (AppList) scheduler;
        appList.addListener(this);
    }

    @Override
    public final void onWidgetSlotChanged(int order, MediaToken userId) {
    }

    /** Acts on the index-th focusable row from the first one shown (a keyboard shortcut). */
    public final void focusNthItem(RecyclerView recyclerView, int index) {
        // The index is counted from 1, so zero or a negative value throws
        // IllegalArgumentException.
        if (!(index > 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int focusedIndex = 0;
        // Only a LinearLayoutManager can report the first visible position; any other manager, or
        // NO_POSITION, makes the count start at row 0.
        if (layoutManager instanceof LinearLayoutManager) {
            int firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            if (firstPosition != RecyclerView.NO_POSITION) {
                focusedIndex = firstPosition;
            }
        }

        List<ListItem> items = this.state.getItems();
        int size = items.size();
        int i = 1;
        // Count focusable item views from the first visible position up to the requested one
        for (; focusedIndex < size; focusedIndex++) {
            ListItem item = items.get(focusedIndex);
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(focusedIndex);
            DismissibleViewHolder itemEvent = holder instanceof DismissibleViewHolder ? (DismissibleViewHolder) holder : null;
            // Dividers and rows that have no laid-out DismissibleViewHolder are skipped and do not
            // advance the count. With the first visible row at 3 and index 2, a focusable row 3
            // makes i 2, a divider at 4 is passed over, and a focusable row 5 is clicked. If the
            // rows run out first, nothing happens.
            if (itemEvent != null && !(item instanceof DividerRow)) {
                View itemView = itemEvent.itemView;
                if (itemView.isFocusable()) {
                    if (i == index) {
                        item.onClick(this.config, itemEvent, itemView);
                        return;
                    }
                    i++;
                }
            }
        }
    }

    /**
     * Builds a ScreenConfig from the home fragment and seven fields of pageState, then switches to
     * it through switchScreen.
     */
    public final void dispatchScreenEvent() {
        HomeFragment screen;
        if (this.listener == null) {
            screen = null;
        } else {
            screen = this.listener;
        }
        PageState event = this.pageState;
        Client model = event.database;
        event = this.pageState;
        MulticastTransport repo = event.layout;
        event = this.pageState;
        SettingsBase ui = event.settings;
        event = this.pageState;
        Payload prefs = event.context;
        event = this.pageState;
        Analytics viewCache = event.analytics;
        event = this.pageState;
        ToolbarHost compositeDisposable = event.images;
        event = this.pageState;
        SettingsStore logs = event.module;
        switchScreen(new ScreenConfig(screen, prefs, viewCache, compositeDisposable, repo, ui, model, logs));
    }

    /**
     * An empty adapter simply gets an insert of the whole list. forceUpdate reports every old row
     * removed and every new row inserted, so 4 old rows and 6 new ones give a removal of 0..3 and
     * then an insert of 0..5. Otherwise the two lists are diffed and only the changes are
     * dispatched.
     */
    public final void submitItems(List newItems, boolean forceUpdate) {
        DraggableListAdapter state = this.state;
        if (state.getItems().isEmpty()) {
            state.setItems(newItems);
            state.notifyItemRangeInserted(0, newItems.size());
        } else {
            if (forceUpdate) {
                state.notifyItemRangeRemoved(0, state.getItems().size());
                state.setItems(newItems);
                state.notifyItemRangeInserted(0, newItems.size());
            } else {
                state.updateItems(newItems, DiffCalculator.calculateDiff(new ThemeController(state.getItems(), newItems)));
            }
        }
    }

    @Override
    public final void onTick() {
        // One timestamp is taken for the whole pass, so every row is compared against the same
        // moment.
        long now = System.currentTimeMillis();
        DraggableListAdapter state = this.state;
        int i = 0;
        for (Object obj : state.getItems()) {
            int next = i + 1;
            // The index is checked for int overflow before it is used as an adapter position.
            if (i < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            ListItem item = (ListItem) obj;
            if (item instanceof ViewTreeNode) {
                RelativeTime relativeText = ((ViewTreeNode) item).model.getContent().relativeText;
                // Only rows whose relative time text has passed its next update moment are
                // rebound, and the payload is handed to the adapter so the change is reported as a
                // partial update.
                if (relativeText != null && now > relativeText.nextUpdateMillis) {
                    Integer payload = 3;
                    state.notifyItemChanged(i, payload);
                }
            }
            i = next;
        }
    }

    @Override
    public final void onNotificationChanged(IconKey attachedTo, AlertGroup isMuted, boolean isForeground) {
        // Changes that are not in the foreground are dropped and never queued.
        if (!isForeground) {
            return;
        }
        ArrayList pendingViews = this.pendingViews;
        // The empty check has to come before the add; if the order were swapped, the list would
        // never be seen as empty and flushTask would not be posted.
        if (pendingViews.isEmpty()) {
            this.handler.post(this.flushTask);
        }
        pendingViews.add(attachedTo);
    }

    @Override
    public final void onDataInvalidated(Set _net, Set nodeId, Set _addLastViewed) {
        // The shown list screen takes the items changed in the item repository (added, updated, removed)
        if (this.currentScreen instanceof AppDrawerBase) {
            ((AppDrawerBase) this.currentScreen).onItemsChanged(_net, nodeId, _addLastViewed);
        }
    }

    /** Shows screen, which goes back to the screen it names when it closes (the shortcut picker). */
    public final boolean push(Transition screen) {
        return switchScreen(screen);
    }

    /**
     * Every registered host callback must report ready, otherwise IllegalStateException is thrown,
     * and each one is refreshed first. A screen equal to the current one returns false and changes
     * nothing. Otherwise the old screen gets onExit, then destroy if its shouldRetain is true. The
     * new screen is installed and gets onEnter if its shouldRetain is true. The flag is then
     * cleared, onShown is called, and the route is published.
     */
    public final boolean switchScreen(Transition screen) {
        for (HostCallback listenerEntry : (ArrayList<HostCallback>) this.listeners) {
            HostContext callback = (HostContext) listenerEntry;
            if (!callback.isReady()) {
                throw new IllegalStateException("Check failed.");
            }
            callback.refresh();
        }
        Transition equo = this.currentScreen;
        if (equo == null) {
            equo = null;
        }
        if (Objects2.equals(equo, screen)) {
            return false;
        } else if (this.transitioning) {
            throw new IllegalArgumentException("Updated screen during screen transition");
        } else {
            this.transitioning = true;

            Transition equo2 = this.currentScreen;
            if (equo2 == null) {
                equo2 = null;
            }
            equo2.onExit();
            equo2 = this.currentScreen;
            if (equo2 == null) {
                equo2 = null;
            }
            if (equo2.shouldRetain()) {
                equo2 = this.currentScreen;
                if (equo2 == null) {
                    equo2 = null;
                }
                equo2.destroy();
            }
            this.currentScreen = screen;
            if (screen.shouldRetain()) {
                screen.onEnter();
            }
            this.transitioning = false;
            equo2 = this.currentScreen;
            if (equo2 == null) {
                equo2 = null;
            }
            equo2.onShown();
            // LiveData.setValue must run on the main thread, so switchScreen and every method that
            // reaches it have to be called there.
            this.liveState.setValue(getCurrentRoute());
            AppScope navigator = this.backStack;
            // The dialog shown over the old screen goes with it.
            TreeNode entry = ((UsageRepository) navigator).findEnabledParent();
            // Only when the back stack has an enabled parent entry is that entry detached and the
            // back stack cleared.
            if (entry != null) {
                entry.parent = null;
                Objects2.clearBackStack$default(navigator, null, true, null, 5);
            }
            return true;
        }
    }

    @Override
    public final void onFeedChanged(FeedList key, List users, List removedEvents, List addedEvents, List newFeeds, boolean isPartialUpdate, boolean animate) {
        // The shown list screen is built again when a feed changes (an app hidden, a favorite added)
        if (this.currentScreen instanceof AppDrawerBase) {
            ((AppDrawerBase) this.currentScreen).onFeedChanged(key, users, removedEvents, addedEvents, newFeeds, animate);
        }
        // Only updates with sourceType 1 that are not animated reach this step. feedType is split
        // into a low 24-bit part and its top 8 bits, so 0x02000010 gives FeedKey(0x10, 2).
        if (!animate && key.sourceType == 1) {
            EmptyShortcutList eventProjection = EmptyShortcutList.EVENT_PROJECTION;
            int feedType = key.feedType;
            List items = Collections.singletonList(new FeedKey(0xffffff & feedType, feedType >>> 24));
            HomeFragment screenHost = this.listener;
            if (screenHost == null) {
                screenHost = null;
            }
            screenHost.replaceMatchingItems(eventProjection, items);
            AppDrawerController appDrawerOverlay = this.loadingView;
            if (appDrawerOverlay == null) {
                appDrawerOverlay = null;
            }
            // The app drawer controller is refreshed as well, so it shows the replaced items.
            appDrawerOverlay.refresh();
        }
    }

    /** The media session shown changed (MediaSessionTracker): the home page shows its controls, or none. */
    @Override
    public final void notifyListeners(MediaData _accentColor) {
        // A home fragment must already be set in listener when a media change arrives.
        this.listener.showMedia(_accentColor);
    }

    @Override
    public final void onStop() {
    }

    public final Screen getCurrentRoute() {
        Transition equo = this.currentScreen;
        if (equo == null) {
            equo = null;
        }
        // The route is whatever value the current screen carries; the LiveData and the getters
        // below all read it through here.
        return equo.INSTANCE_PROJECTION;
    }

    /** The same as {@link #getCurrentRoute()}, as the item actions ask it. */
    public final Screen currentRoute() {
        return getCurrentRoute();
    }

    /** The home activity's name for {@link #popScreen(boolean)} (its Ctrl+B key). */
    public final void openOverview(boolean userId) {
        popScreen(userId);
    }

    /**
     * When the app list has no feeds, a DialogActionHandler is posted to the settings main
     * handler. Otherwise a SettingsEvent carrying the flag is posted and an onboarding flag is
     * set.
     */
    public final void popScreen(boolean userId) {
        SettingsState settingsState = this.host;
        if (((AppList) settingsState.context).preferenceFeed.feedsByKey.isEmpty()) {
            DialogActionHandler oaw = new DialogActionHandler(5, settingsState);
            Objects2.post(settingsState.mainHandler, oaw);
        } else {
            settingsState.post(new SettingsEvent(userId, settingsState.preferences.context, settingsState.preferences.clock));
            OnboardingManager onboardingManager = (OnboardingManager) settingsState.onboarding;
            onboardingManager.setFlag(true, 8L);
        }
    }

    @Override
    public final boolean canSearch(ActionList items, CharSequence query) {
        // Always returns false for every query.
        return false;
    }

    /** The home screen under the name the pin request reads it by. */
    public final HomeFragment getHomeFragment() {
        return this.listener;
    }

    /** The home screen (the default screen). */
    public final HomeFragment getHomeScreen() {
        return this.listener;
    }

    /** Closes the search screen when it is shown. */
    public final void dismissSearch() {
        // The null check comes first because getCurrentRoute reads from currentScreen.
        if (this.currentScreen != null && getCurrentRoute() == Screen.SEARCH) {
            switchToDefault();
        }
    }

    /** Leaves the feed edit screen (enabled false); it is entered by switching to the screen to edit. */
    public final void setEditMode(boolean enabled) {
        if (!enabled && this.currentScreen != null && getCurrentRoute() == Screen.EDIT_FEED) {
            switchToDefault();
        }
    }

    // The home activity drives the screens through these names (HomeActivity.navigator()).
    public final MutableResultLiveData getPageChanges() {
        return this.liveState;
    }

    public final Screen currentPage() {
        return getCurrentRoute();
    }

    /** The same as {@link #getCurrentRoute()} (the scrollbar's double tap asks it). */
    public final Screen currentScreen() {
        return getCurrentRoute();
    }

    public final void openSearch() {
        dispatchScreenEvent();
    }

    /** 1 while the app drawer (Screen.ALL) is the current screen, else 0. */
    public final LiveData<Float> getDrawerProgress() {
        // The mapped value is recomputed each time liveState receives a new route, so observers
        // see 1 or 0 flip as the drawer is entered or left.
        return Transformations.map((LiveData<Object>) this.liveState, (Function1<Object, Float>) route -> route == Screen.ALL ? 1.0f : 0.0f);
    }

    /** The app drawer screen, which the all-apps key opens again. */
    public final Transition getLastAllAppsState() {
        return this.loadingView;
    }

    public final boolean showAllApps(Transition screen) {
        return switchScreen(screen);
    }

    public final void launchFavoriteAt(core.HomeListController homeList, int index) {
        focusNthItem(homeList.recyclerView, index);
    }

    /**
     * Switches to the home fragment; this returns false when the home fragment is already the
     * current screen, as switchScreen does for an equal screen.
     */
    public final boolean switchToDefault() {
        HomeFragment defaultScreen;
        if (this.listener == null) {
            defaultScreen = null;
        } else {
            defaultScreen = this.listener;
        }
        return switchScreen(defaultScreen);
    }
}
