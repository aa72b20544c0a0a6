/*
 * Searches the device contacts provider for names matching a query, optionally through the work
 * profile. It also decides from a preference and the pro state whether contact search is on.
 */
package app.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

public final class ContactSearcher {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public final ContentResolver resolver;
    public final SharedPreferences prefs;
    public final Client settings;
    public final UserProfileManager listener;

    public ContactSearcher(Context context, SharedPreferences prefs, Client settings, UserProfileManager listener) {
        this.prefs = prefs;
        this.settings = settings;
        this.listener = listener;
        this.resolver = context.getContentResolver();
    }

    public static final List searchContacts(ContactSearcher contactSearcher, String query, boolean isEnterprise) {
        Uri uri;
        if (isEnterprise) {
            // Enterprise search returns the shared empty list at once unless the enterprise
            // contacts flag is set.
            if (!FeatureFlags.enterpriseContacts) {
                return EmptyShortcutList.EMPTY;
            }
            uri = ContactsContract.Contacts.ENTERPRISE_CONTENT_FILTER_URI.buildUpon().appendPath(query).appendQueryParameter("directory", "1000000000").build();
        } else {
            // The query is appended as a path segment of the filter URI, so the provider does the
            // matching.
            uri = ContactsContract.Contacts.CONTENT_FILTER_URI.buildUpon().appendPath(query).build();
        }
        ArrayList contacts = new ArrayList();
        DialogFooterStarter dialogFooterStarter = new DialogFooterStarter(isEnterprise, contacts, 0);
        // Only id, lookup key and display name are requested, sorted by display name; the list is
        // handed to the callback built above and returned once query returns.
        Delay.query(contactSearcher.resolver, uri, new String[]{"_id", "lookup", "display_name"}, "display_name ASC", dialogFooterStarter);
        return contacts;
    }

    public final boolean isContactSearchEnabled() {
        // Needs both the preference, off by default, and a pro state; settings must be a
        // ProBadgeController at runtime or the cast fails.
        return this.prefs.getBoolean("dralalio.launcher.key.ENABLE_CONTACT_SEARCH", false) && ((ProBadgeController) this.settings).getProState().isPro;
    }
}
