package app.launcher;

import android.content.SharedPreferences;

/** The search settings' dependencies: the job queue, the preferences, the permission check and the search sources. */
public final class ModuleU {
    public final ActionJobQueue treeController;
    public final SharedPreferences sharedPreferences;
    // The same preferences, under the name the Kotlin callers read
    public final SharedPreferences preferences;
    public final PermissionChecker permissionManager;
    public final WorkScope scope;
    // The same scope, under the name the contact search switch launches in
    public final WorkScope coroutineScope;
    public final WebSearchSuggestions webSearchSuggestions;
    public final Client client;
    public final AccountSession accountSession;
    public final ContactSearcher contactSearcher;
    public final SettingsBase settings;

    public ModuleU(ActionJobQueue treeController, SharedPreferences sharedPreferences, PermissionChecker permissionManager,
            WorkScope scope, WebSearchSuggestions webSearchSuggestions, Client client, AccountSession accountSession,
            ContactSearcher contactSearcher, SettingsBase settings) {
        this.treeController = treeController;
        this.sharedPreferences = sharedPreferences;
        this.preferences = sharedPreferences;
        this.permissionManager = permissionManager;
        this.scope = scope;
        this.coroutineScope = scope;
        this.webSearchSuggestions = webSearchSuggestions;
        this.client = client;
        this.accountSession = accountSession;
        this.contactSearcher = contactSearcher;
        this.settings = settings;
    }
}
