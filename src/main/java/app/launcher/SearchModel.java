package app.launcher;

import android.content.Context;

/** The search screen's model: the screen, its scope, the home list, and what the environment hands it. */
public final class SearchModel implements SearchScope {
    public final ScreenConfig screen;
    public final Object scope;
    public final Object screenController;
    public final Object homeScrollViewModel;
    public final Context context;
    public final Object database;
    public final Object body;
    public final Object emptyMarker;
    public final Object userProfileManager;
    public final Object permissionChecker;
    public final Object contactSearcher;
    public final Object defaults;
    public final Object scopeProvider;
    public final Object wrapper;
    public final Object settingsBase;
    public final Object widgetMarker;
    public final Object errorSink;
    public final Object webSearchSuggestions;
    public final Object appContextHolder;
    public final Object drawer;
    public final Object client;
    public final Object pair;
    public final Object requestFactory;
    public final Object itemFactory;
    public final Object contextCacheProvider;

    public SearchModel(ScreenConfig screen, Object scope, Object screenController, Object homeScrollViewModel, Context context, Object database, Object body, Object emptyMarker, Object userProfileManager, Object permissionChecker, Object contactSearcher, Object defaults, Object scopeProvider, Object wrapper, Object settingsBase, Object widgetMarker, Object errorSink, Object webSearchSuggestions, Object appContextHolder, Object drawer, Object client, Object pair, Object requestFactory, Object itemFactory, Object contextCacheProvider) {
        this.screen = screen;
        this.scope = scope;
        this.screenController = screenController;
        this.homeScrollViewModel = homeScrollViewModel;
        this.context = context;
        this.database = database;
        this.body = body;
        this.emptyMarker = emptyMarker;
        this.userProfileManager = userProfileManager;
        this.permissionChecker = permissionChecker;
        this.contactSearcher = contactSearcher;
        this.defaults = defaults;
        this.scopeProvider = scopeProvider;
        this.wrapper = wrapper;
        this.settingsBase = settingsBase;
        this.widgetMarker = widgetMarker;
        this.errorSink = errorSink;
        this.webSearchSuggestions = webSearchSuggestions;
        this.appContextHolder = appContextHolder;
        this.drawer = drawer;
        this.client = client;
        this.pair = pair;
        this.requestFactory = requestFactory;
        this.itemFactory = itemFactory;
        this.contextCacheProvider = contextCacheProvider;
    }
}
