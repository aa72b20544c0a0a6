package app.launcher;

import android.content.Context;

/** What the search screen's model is made from, handed by the container to each search screen. */
public final class ScreenEnvironment {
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

    public ScreenEnvironment(Context context, Object database, Object body, Object emptyMarker, Object userProfileManager, Object permissionChecker, Object contactSearcher, Object defaults, Object scopeProvider, Object wrapper, Object settingsBase, Object widgetMarker, Object errorSink, Object webSearchSuggestions, Object appContextHolder, Object drawer, Object client, Object pair, Object requestFactory, Object itemFactory, Object contextCacheProvider) {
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
