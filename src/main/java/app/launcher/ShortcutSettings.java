package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/** The Sesame shortcut search source: whether the Sesame integration is on and whether it lends recent shortcuts. */
public final class ShortcutSettings extends SettingsBase implements SettingsProvider {
    public final ManagedProfileController profileController;
    public final UserProfileManager userProfileManager;
    public final AppScope appScope;
    public final Database database;
    // the app list (ItemRepository, bound as EmptyMarker)
    public final EmptyMarker itemRepository;
    // the application context, handed to Sesame when the integration is switched
    public final Context integrationId;
    public final Client client;
    public final AccountSession accountSession;
    public final SharedPreferences preferences;
    public final Folders folders;
    public boolean sesameEnabled;

    public ShortcutSettings(ManagedProfileController profileController, UserProfileManager userProfileManager, AppScope appScope, Database database, EmptyMarker itemRepository, Context context, Client client, AccountSession accountSession, SharedPreferences preferences, Folders folders) {
        this.profileController = profileController;
        this.userProfileManager = userProfileManager;
        this.appScope = appScope;
        this.database = database;
        this.itemRepository = itemRepository;
        this.integrationId = context;
        this.client = client;
        this.accountSession = accountSession;
        this.preferences = preferences;
        this.folders = folders;
        this.sesameEnabled = SesameIntegration.queryIntegrationEnabled(context);
    }

    @Override
    public final Context getAppContext() {
        return this.integrationId;
    }

    @Override
    public final Object getEnvironment() {
        return this.itemRepository;
    }

    public final boolean isProNotPurchased() {
        return !this.client.getProState().active;
    }

    public final boolean isSesameEnabled() {
        return this.sesameEnabled;
    }

    public final void setSesameEnabled(boolean enabled) {
        this.sesameEnabled = enabled;
    }

    /** Asks Sesame again whether it has the integration on for this launcher. */
    public final void refresh() {
        this.sesameEnabled = SesameIntegration.queryIntegrationEnabled(this.integrationId);
    }

    public final boolean hasRecentShortcuts() {
        return this.sesameEnabled && SesameIntegration.isBridgeConnected();
    }

    /** The Sesame shortcut as a launcher item; null when it has no action to start. */
    public final ShortcutItem toShortcutItem(SesameShortcut shortcut) {
        if (shortcut.actions == null || shortcut.actions.length == 0) {
            return null;
        }
        // Its item id: the shortcut's id within the 24 bits a sub id may use, never 0
        String key = shortcut.id != null ? shortcut.id : String.valueOf(shortcut.plainLabel);
        int subId = key.hashCode() & 0xFFFFFF;
        if (subId == 0) {
            subId = 1;
        }
        return new ShortcutItem(shortcut, subId, this, this.folders.itemRepository, this.folders.iconLoader);
    }

    /** The same as {@link #hasRecentShortcuts}, under the name the recent shortcut list uses. */
    public final boolean isRecentEnabled() {
        return hasRecentShortcuts();
    }

    /** The same as {@link #toShortcutItem}, under the name the shortcut lists use. */
    public final ShortcutItem toItemModel(SesameShortcut shortcut) {
        return toShortcutItem(shortcut);
    }

    /** A query is searched in Sesame while it lends its shortcuts. */
    @Override
    public final boolean shouldSearch(String query) {
        return query.length() > 0 && hasRecentShortcuts();
    }

    @Override
    public final ConstraintState searchContacts(String query, String previous) {
        return ShortcutOwnerKt.searchShortcuts(this, query);
    }

    /** Whether an empty query leaves this source with nothing to show (no recent Sesame shortcuts). */
    public final boolean preferences() {
        return !hasRecentShortcuts();
    }
}
