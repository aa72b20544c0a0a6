/*
 * Builds the search's sources once, when the model is made, and hands them out through the
 * SearchScope getters. The constructor stores what the environment passes, most of it untyped,
 * then casts pieces of it into the concrete sources. It fills the remaining slots with
 * DefaultSettings and gathers all slots, in field order, into listeners. Nothing is rebuilt later,
 * so every getter returns the same instance on each call.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/** The search screen's model: the screen, its scope, the home list, and what the environment hands it. */
public final class SearchModel implements SearchScope {
    public final ScreenConfig screen;
    /**
     * Handed to ContactSearchSettings as a ColorSwatchState; the other untyped fields below are
     * likewise cast only where the constructor uses them.
     */
    public final Object scope;
    public final Object screenController;
    public final Object homeScrollViewModel;
    public final Context context;
    public final Object database;
    public final Object body;
    /**
     * Used as an EmptyMarker by both DatabaseSources and as an ItemRepository by
     * AppSearchSettings, so a non-null object passed here must be both, or construction throws
     * ClassCastException.
     */
    public final Object emptyMarker;
    public final Object userProfileManager;
    public final Object permissionChecker;
    public final Object contactSearcher;
    /**
     * One object in three places: it is shortcutResults itself, LabelSegmenter wraps it for
     * suggestions, and the web DatabaseSource takes it.
     */
    public final Object defaults;
    public final Object scopeProvider;
    public final Object wrapper;
    public final Object settingsBase;
    public final Object widgetMarker;
    public final Object errorSink;
    public final Object webSearchSuggestions;
    /**
     * Cast to ConnectivityHolder for the web search results.
     */
    public final Object appContextHolder;
    public final Object drawer;
    public final Object client;
    public final Object pair;
    /**
     * Shared by the calculator and contact results.
     */
    public final Object requestFactory;
    public final Object itemFactory;
    public final Object contextCacheProvider;
    public final SettingsBase contactSettings;
    public final SettingsBase appSettings;
    public final SettingsBase webSettings;
    public final SettingsBase suggestions;
    public final SettingsBase recentItems;
    public final SettingsBase calculatorResults;
    public final SettingsBase unitResults;
    public final SettingsBase urlResults;
    public final SettingsBase websiteResults;
    public final SettingsBase appResults;
    public final SettingsBase shortcutResults;
    public final SettingsBase contactResults;
    public final SettingsBase settingsResults;
    public final SettingsBase fileResults;
    public final SettingsBase textResults;
    public final SettingsBase mapResults;
    public final SettingsBase webSearchResults;
    public final SettingsBase storeResults;
    public final SettingsBase suggestionResults;
    /**
     * Each source slot once, in the order the constructor adds them; built only in the
     * constructor.
     */
    public final List<SettingsBase> listeners;

    /**
     * Every cast and both Koin lookups run here, so a wrongly typed argument or a type the
     * container has not registered fails when the model is made, not at the first search.
     */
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
        // Sesame's shortcut search is the SettingsBase the container hands, the contact search (for two letters
        // and more) ContactSearchSettings, the app search AppSearchSettings and the calculator the container's
        // ResultFormatter (bound as SyncTracker); the sources not in the tree search nothing.
        // The empty query: the most used apps that are not favorites (DatabaseSource mode 0), Sesame's recent apps
        // (mode 1) and its recent shortcuts (LabelSegmenter kind 0).
        this.contactSettings = new DatabaseSource(context, (Database) database, (Body) body, (EmptyMarker) emptyMarker);
        // Slots with no search of their own each get their own DefaultSettings instance.
        this.appSettings = new DefaultSettings();
        this.webSettings = new DatabaseSource(context, (Body) body, (EmptyMarker) emptyMarker, (SettingsBase) settingsBase);
        this.suggestions = new LabelSegmenter(context, 0, settingsBase);
        this.recentItems = new DefaultSettings();
        // Resolved from the container once per model, at construction.
        this.calculatorResults = new CalculatorSearchSettings((ResultFormatter) org.koin.java.KoinJavaComponent.get(SyncTracker.class),
                (RequestFactory) requestFactory);
        this.unitResults = new DefaultSettings();
        this.urlResults = new DefaultSettings();
        this.websiteResults = new DefaultSettings();
        this.appResults = new AppSearchSettings(context, (Defaults) defaults, (ItemRepository) emptyMarker);
        // Not a new object: the same instance as settingsBase.
        this.shortcutResults = (SettingsBase) settingsBase;
        this.contactResults = new ContactSearchSettings((SearchIndex) permissionChecker, (ContactSearcher) contactSearcher,
                (ContextCacheProvider) contextCacheProvider, (ColorSwatchState) scope, screen, (RequestFactory) requestFactory, context);
        this.settingsResults = new DefaultSettings();
        this.fileResults = new DefaultSettings();
        this.textResults = new DefaultSettings();
        this.mapResults = new DefaultSettings();
        // The web search: the selected engine's row for the query and its suggestions (SuggestionLoader)
        this.webSearchResults = new WebSearchResults(context, (WebSearchSuggestions) webSearchSuggestions, (ConnectivityHolder) appContextHolder,
                (AppCoroutineScope) org.koin.java.KoinJavaComponent.get(AppCoroutineScope.class), screen);
        this.storeResults = new DefaultSettings();
        this.suggestionResults = new DefaultSettings();
        // A LinkedHashSet keeps the order of adding and drops a source equal to one added before;
        // with 19 adds and no two equal, listeners holds 19 entries, contactSettings first and
        // suggestionResults last.
        LinkedHashSet<SettingsBase> sources = new LinkedHashSet<>();
        sources.add(this.contactSettings);
        sources.add(this.appSettings);
        sources.add(this.webSettings);
        sources.add(this.suggestions);
        sources.add(this.recentItems);
        sources.add(this.calculatorResults);
        sources.add(this.unitResults);
        sources.add(this.urlResults);
        sources.add(this.websiteResults);
        sources.add(this.appResults);
        sources.add(this.shortcutResults);
        sources.add(this.contactResults);
        sources.add(this.settingsResults);
        sources.add(this.fileResults);
        sources.add(this.textResults);
        sources.add(this.mapResults);
        sources.add(this.webSearchResults);
        sources.add(this.storeResults);
        sources.add(this.suggestionResults);
        // Copied into an ArrayList for indexed access; getListeners hands out this list itself,
        // not a copy.
        this.listeners = new ArrayList<>(sources);
    }

    @Override
    public final List<SettingsBase> getListeners() {
        return listeners;
    }

    /**
     * The getters only return the fields set in the constructor; none builds or looks anything up.
     */
    @Override
    public final SettingsBase getContactSettings() {
        return contactSettings;
    }

    @Override
    public final SettingsBase getAppSettings() {
        return appSettings;
    }

    @Override
    public final SettingsBase getWebSettings() {
        return webSettings;
    }

    /**
     * The LabelSegmenter over settingsBase, not suggestionResults, which is a DefaultSettings.
     */
    @Override
    public final SettingsBase getSuggestions() {
        return suggestions;
    }

    @Override
    public final SettingsBase getRecentItems() {
        return recentItems;
    }

    @Override
    public final SettingsBase getCalculatorResults() {
        // The CalculatorSearchSettings built from the container's formatter and the request
        // factory.
        return calculatorResults;
    }

    @Override
    public final SettingsBase getUnitResults() {
        return unitResults;
    }

    @Override
    public final SettingsBase getUrlResults() {
        return urlResults;
    }

    @Override
    public final SettingsBase getWebsiteResults() {
        return websiteResults;
    }

    /**
     * The AppSearchSettings built over defaults and the emptyMarker object as an ItemRepository.
     */
    @Override
    public final SettingsBase getAppResults() {
        return appResults;
    }

    @Override
    public final SettingsBase getShortcutResults() {
        return shortcutResults;
    }

    /**
     * The query-time ContactSearchSettings, separate from contactSettings, which serves the empty
     * query.
     */
    @Override
    public final SettingsBase getContactResults() {
        return contactResults;
    }

    @Override
    public final SettingsBase getSettingsResults() {
        return settingsResults;
    }

    @Override
    public final SettingsBase getFileResults() {
        return fileResults;
    }

    @Override
    public final SettingsBase getTextResults() {
        return textResults;
    }

    @Override
    public final SettingsBase getMapResults() {
        return mapResults;
    }

    /**
     * The WebSearchResults instance, the only slot built with an AppCoroutineScope taken from the
     * container.
     */
    @Override
    public final SettingsBase getWebSearchResults() {
        return webSearchResults;
    }

    @Override
    public final SettingsBase getStoreResults() {
        return storeResults;
    }

    /**
     * A DefaultSettings, separate from the LabelSegmenter that getSuggestions returns despite the
     * similar name.
     */
    @Override
    public final SettingsBase getSuggestionResults() {
        return suggestionResults;
    }
}
