/*
 * Search screen of the app drawer. onEnter builds a SearchModel and a SearchTextWatcher and
 * registers the watcher for shared-preference changes and with the preference registry; destroy
 * removes it from both. Query text comes in through onQueryTextChange to setQuery, which cancels
 * the previous search job and launches a new fetch coroutine. buildHeader reports the query and
 * buildItems the current items. preferenceListener stays null until onEnter runs, and
 * updateToolbarPadding dereferences it, so it needs onEnter first.
 */
package app.launcher;

import android.content.Context;
import android.text.TextUtils;

import dralalio.launcher.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import kotlinx.coroutines.Job;

public final class ScreenConfig
    extends AppDrawerBase
    implements SearchCallbacks {

  public final ActionProvider actionProvider;
  public final boolean tintBackground;
  /**
   * Starts as CoroutineState.EMPTY and is what buildItems returns.
   */
  public List items;
  public final PendingTask keyboardAction;
  public SearchTextWatcher preferenceListener;
  public final SettingsBase stateHolder;
  public String query;
  public final Client preferenceRegistry;
  /**
   * The last launched search, kept so that the next setQuery can cancel it.
   */
  public Job searchJob;
  /**
   * One-shot flag that buildHeader reads and then clears.
   */
  public boolean pendingNewSearch;
  public final Analytics searchHost;
  public final MulticastTransport environment;
  public final ToolbarHost toolbarHost;
  public final SettingsStore settingsStore;

  public ScreenConfig(
      HomeFragment home,
      Payload dependencies,
      Analytics searchHost,
      ToolbarHost toolbarRefresher,
      MulticastTransport environment,
      SettingsBase stateHolder,
      Client preferenceRegistry,
      SettingsStore settingsStore) {

    super(
        dependencies,
        Screen.SEARCH,
        new int[] { 9 },
        false,
        home);

    this.searchHost = searchHost;
    this.toolbarHost = toolbarRefresher;
    this.environment = environment;
    this.stateHolder = stateHolder;
    this.preferenceRegistry = preferenceRegistry;
    this.settingsStore = settingsStore;
    this.items = CoroutineState.EMPTY;

    this.actionProvider = new ActionProvider(
        new ConnectivityProvider(24, this));

    this.keyboardAction = new PendingTask(null, false, R.drawable.ic_ip_act_keyboard);

    // Read once at construction and defaulting to true when the key is absent, so later changes to
    // the setting do not reach this instance.
    this.tintBackground = sharedPreferences.getBoolean(
        "dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND",
        true);

    this.query = "";
  }

  @Override
  public final void onEnter() {
    super.onEnter();

    ColorSwatchState sc = this.scope;
    if (sc == null)
      sc = null;

    // Build SearchModel using current environment and props.
    SearchModel searchModel = new SearchModel(
        this,
        sc,
        this.getScreenController(),
        this.getHomeScrollViewModel(),
        // Context + DB + Body + EmptyMarker
        this.environment.context,
        this.environment.database,
        this.environment.body,
        this.environment.emptyMarker,
        // other injected pieces from environment
        this.environment.userProfileManager,
        this.environment.permissionChecker,
        this.environment.contactSearcher,
        this.environment.defaults,
        this.environment.alarmScheduler,
        this.environment.wrapper,
        this.environment.settingsBase,
        this.environment.widgetMarker,
        this.environment.actionErrorSink,
        this.environment.webSearchSuggestions,
        this.environment.appContextHolder,
        this.environment.drawer,
        this.environment.client,
        this.environment.appItemPair,
        this.environment.requestFactory,
        this.environment.drawerItemFactory,
        this.environment.contextCacheProvider);

    // Set up the preference listener and register it
    this.preferenceListener = new SearchTextWatcher(searchModel, launcherBridge, this.stateHolder);

    // Registration happens on every onEnter, and destroy unregisters the same listener.
    sharedPreferences.registerOnSharedPreferenceChangeListener(this.preferenceListener);

    SearchTextWatcher spl = this.preferenceListener;
    if (spl == null)
      spl = null;

    // Also registers the watcher with the preference registry; destroy removes it from that
    // registry's listener collection.
    ErrorLogger.register(this.preferenceRegistry, spl);
  }

  @Override
  public final void onQueryTextChange(String rawValue) {
    this.setQuery(rawValue);
  }

  @Override
  public final SectionHeader buildHeader() {
    SectionHeader searchBarState;
    // The flag is cleared before the header is built, so only the first header after it was set
    // gets true as its fourth argument.
    if (this.pendingNewSearch) {
      this.pendingNewSearch = false;
      searchBarState = new SectionHeader(this.query, true, null, true, this.actionProvider, 4);
      return searchBarState;
    } else {
      String newQuery = this.query;
      boolean isSuccess = true;
      ActionProvider actionProvider = this.actionProvider;
      searchBarState = new SectionHeader(newQuery, isSuccess, null, false, actionProvider, 4);
      return searchBarState;
    }
  }

  @Override
  public final Object buildItems(kotlin.coroutines.Continuation continuation) {
    return new BuildResult(this.items, CoroutineState.EMPTY);
  }

  @Override
  public final PendingTask getFabAction() {
    return this.keyboardAction;
  }

  @Override
  public final void onFabClick(FloatingActionButton fab) {
    // toolbarHost must be an ActivityLauncher2 at runtime, or this cast throws ClassCastException.
    VersionFlow e = ((ActivityLauncher2) this.toolbarHost).minVersion;
    e.dispatch(ActionType.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT);
  }

  @Override
  public final boolean isTintBackground() {
    return this.tintBackground;
  }

  @Override
  public final void updateToolbarPadding() {
    final SearchTextWatcher loader = this.preferenceListener;
    SearchTextWatcher searchTextWatcher = loader == null ? null : loader;
    // The watcher's dispatcher must be a HomeLayoutManager, and the watcher must already exist.
    HomeLayoutManager hp = (HomeLayoutManager) searchTextWatcher.dispatcher;
    Context context = hp.context;
    final int dpToPx = hp.rowCount;

    int metrics = AttributeResolver.resolveDimen(context, R.dimen.toolbar_padding_size);

    // For example, a resolved dimension of 48 px and a rowCount of 8 give DividerRow(56).
    int computedPadding = metrics + dpToPx;
    DividerRow computedHolder = new DividerRow(computedPadding);
    searchTextWatcher.listeners = computedHolder;
    // The padding row is stored on the watcher before the base class runs.
    super.updateToolbarPadding();
  }

  @Override
  public final void destroy() {
    SearchTextWatcher spl = this.preferenceListener;
    if (spl == null)
      spl = null;

    sharedPreferences.unregisterOnSharedPreferenceChangeListener(spl);

    spl = this.preferenceListener;
    if (spl == null)
      spl = null;

    ((ProBadgeController) this.preferenceRegistry).listeners.remove(spl);
    // Both registrations are undone before the base class tears down.
    super.destroy();
  }

  public final void setQuery(String newQuery) {
    // The query is stored before the search starts, so buildHeader already shows the new text.
    this.query = newQuery;

    Job job = this.searchJob;
    if (job != null) {
      // Cancelling first means only the newest query's fetch is left running.
      job.cancel(null);
    }

    ColorSwatchState cs = this.scope;
    if (cs == null)
      cs = null;

    RemoteFetchCoroutine coroutine = new RemoteFetchCoroutine(this, newQuery, null);

    // The returned job is kept so the next call can cancel it.
    this.searchJob = CoroutineLauncher.launch(cs, null, 0, coroutine, 3);
  }

  @Override
  public final void onRefresh() {
    this.refreshQuery();
  }

  @Override
  public final void onExit() {
    super.onExit();
    if (!TextUtils.isEmpty(this.query)) {
      // TextUtils.isEmpty also treats null as empty, so an empty or null query logs no event.
      LazyFactory.logEvent(this.searchHost, "search");
    }
    // Cleared after logging, so a later onEnter starts with an empty query.
    this.query = "";
  }

  public final void refreshQuery() {
    // Runs the same text again, cancelling any search still in flight.
    setQuery(this.query);
  }

  /** The query was set from outside (ActionHandler): it is searched for, the header showing it as a new search. */
  public final void actionProvider() {
    // Goes through refreshQuery, so the current query text is searched again through setQuery.
    refreshQuery();
  }
}
