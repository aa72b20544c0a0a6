/*
 * Holds the on/off state and helpers for contact search results. The constructor wires in its
 * collaborators, sets up two lazily built values and a prebuilt expand item, and reads the enabled
 * flag from the contact searcher. That flag is refreshed whenever the enable preference changes or
 * the theme updates, and shouldSearch reads it to gate queries. searchContacts wraps a new
 * ContactSearchTask for the query in a FlowBuilder.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.LruCache;

import dralalio.launcher.R;

public final class ContactSearchSettings extends SettingsBase {
    public static final EmptyMarker12 Companion = new EmptyMarker12();
    public final Object contactSources$delegate;
    public final ScreenConfig contactSourceSettings;
    public final Context context;
    public boolean contactSearchEnabled;
    public final ContactSearcher contactSearcher;
    public boolean contactSearchPending;
    public final SearchIndex appScope;
    public final ContextCacheProvider defaultScope;
    public final Suggestion expandContactSourcesItem;
    public final Object grantedContactSources$delegate;
    public final LruCache preferences;
    public final ColorSwatchState searchResultCache;
    public final RequestFactory viewModel;

    public ContactSearchSettings(SearchIndex searchIndex, ContactSearcher contactSearcher, ContextCacheProvider contextCacheProvider, ColorSwatchState colorSwatchState, ScreenConfig screenConfig, RequestFactory requestFactory, Context context) {
        this.appScope = searchIndex;
        this.contactSearcher = contactSearcher;
        this.defaultScope = contextCacheProvider;
        this.searchResultCache = colorSwatchState;
        this.contactSourceSettings = screenConfig;
        this.viewModel = requestFactory;
        this.context = context;
        int i = 3;
        // Both lazy values are built by LazyProvider on first access and told apart by its second
        // argument: 0 here, and 1 for the granted sources below.
        this.contactSources$delegate = MathUtils.lazy(i, new LazyProvider(this, 0));
        // A search-mode request with the more contacts label and the expand icon, whose action is
        // an ExpandAction bound to this object.
        this.expandContactSourcesItem = RequestFactory.createRequest(requestFactory, R.string.more_contacts, null, 0, 0, null, 0, R.drawable.ic_ip_act_expand_more, null, null, false, DisplayMode.SEARCH, 0L, new ExpandAction(this, 0), 2494);
        this.grantedContactSources$delegate = MathUtils.lazy(i, new LazyProvider(this, 1));
        this.contactSearchEnabled = contactSearcher.isContactSearchEnabled();
        // The LruCache holds at most 40 entries; once full, the least recently used entry is
        // dropped.
        this.preferences = new LruCache<>(40);
    }

    @Override
    public final ConstraintState searchContacts(String query, String packageName) {
        ContactSearchTask contactSearchTask = new ContactSearchTask(this, query, null);
        return new FlowBuilder(contactSearchTask);
    }

    @Override
    public final boolean shouldSearch(String query) {
        // Single-character queries are ignored even when search is enabled: "a" gives false, "ab"
        // gives true.
        return this.contactSearchEnabled && query.length() > 1;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Other preference keys are ignored; only the contact search switch re-reads the flag and
        // starts a DelayedRefreshTask2 on the screen config's scope.
        if (Objects2.areEqual(str, "dralalio.launcher.key.ENABLE_CONTACT_SEARCH")) {
            this.contactSearchEnabled = this.contactSearcher.isContactSearchEnabled();
            ScreenConfig screenConfig = this.contactSourceSettings;
            ColorSwatchState scope = screenConfig.scope;
            if (scope == null) {
                scope = null;
            }
            CoroutineLauncher.launch(scope, null, 0, new DelayedRefreshTask2(screenConfig, null), 3);
        }
    }

    @Override
    public final void onThemeUpdated(EntitlementInfo entitlementInfo) {
        this.contactSearchEnabled = this.contactSearcher.isContactSearchEnabled();
    }

    @Override
    public final void clearPendingFlag() {
        this.contactSearchPending = false;
    }
}
