// The Sesame bridge library's front door under the name its callers import; the library's code itself is
// folded into app.launcher (SesameIntegration, SesameConnectProxy), and this hands each call to it.
package ninja.sesame.lib.bridge.v1;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.Bundle;

import java.util.ArrayList;

import app.launcher.SesameConnectProxy;
import app.launcher.SesameIntegration;
import app.launcher.SuggestTask;

/**
 * Only static calls, so the constructor is private and never used; most queries below go through
 * connectedBridge and answer with an empty list, null or false instead of throwing when Sesame is
 * absent or fails.
 */
public final class SesameFrontend {
    private SesameFrontend() {
    }

    /**
     * Returns null unless SesameIntegration reports the bridge connected, and the callers check
     * for null before touching it, so a missing Sesame service never reaches the cast on the next
     * line.
     */
    private static SesameConnectProxy connectedBridge() {
        if (!SesameIntegration.isBridgeConnected()) {
            return null;
        }
        return (SesameConnectProxy) SesameIntegration.bridge;
    }

    /**
     * The shortcut kinds handed to the bridge: includeTemp adds "tempDeepLink" between "deepLink"
     * and "contact"; the "app" kind is asked for only by getRecentApps.
     */
    private static String[] shortcutTypes(boolean includeTemp) {
        return includeTemp ? new String[]{"deepLink", "tempDeepLink", "contact"} : new String[]{"deepLink", "contact"};
    }

    public static void setIntegrationState(Context context, boolean enabled, IntegrationOnComplete callback) {
        SesameIntegration.setIntegrationEnabled(context, enabled, callback);
    }

    public static ArrayList<SesameShortcut> getRecentApps(int limit) {
        SesameConnectProxy bridge = connectedBridge();
        if (bridge == null) {
            return new ArrayList<>();
        }
        // The catch takes any Throwable, errors included, and turns it into an empty list like the
        // not-connected case.
        try {
            return bridge.findShortcuts(null, limit, new String[]{"app"});
        } catch (Throwable th) {
            return new ArrayList<>();
        }
    }

    public static ArrayList<SesameShortcut> getRecentAppShortcuts(String packageName, boolean includeTemp, int limit) {
        // Skips connectedBridge here and relies on SesameIntegration.getDeepLinks, so how it
        // behaves while Sesame is disconnected depends on that method.
        return SesameIntegration.getDeepLinks(packageName, includeTemp, limit);
    }

    public static ArrayList<SesameShortcut> getRecentComponentShortcuts(ComponentName component, boolean includeTemp, int limit) {
        SesameConnectProxy bridge = connectedBridge();
        if (bridge == null) {
            return new ArrayList<>();
        }
        try {
            return bridge.getActivityShortcuts(component, limit, shortcutTypes(includeTemp));
        } catch (Throwable th) {
            return new ArrayList<>();
        }
    }

    /** Finds shortcuts matching the query, then fills the suggestions in the background and hands the results on. */
    public static void search(String query, int offset, int limit, boolean includeTemp, SuggestOnComplete callback, int suggestionLimit) {
        // The results keep the query even when no shortcut is found, because the suggestion task
        // below is started in every case.
        SearchResults results = new SearchResults(query);
        SesameConnectProxy bridge = connectedBridge();
        // A limit of 0 skips the bridge call and leaves only suggestions.
        if (bridge != null && limit != 0) {
            try {
                // Paging: the bridge is asked for offset + limit results and the first offset are
                // dropped; with offset 10 and limit 5 it asks for 15 and keeps indexes 10 to 14,
                // or fewer when fewer come back.
                ArrayList<SesameShortcut> found = bridge.searchShortcuts(query, offset + limit, shortcutTypes(includeTemp));
                for (int i = offset; i < found.size(); i++) {
                    results.shortcuts.add(found.get(i));
                }
            } catch (Throwable ignored) {
            }
        }
        // Started on SesameIntegration's thread pool whether the search succeeded, failed or was
        // skipped.
        new SuggestTask(results, callback, suggestionLimit).executeOnExecutor(SesameIntegration.threadPool);
    }

    public static ShortcutInfo getShortcutInfo(Context context, SesameShortcut shortcut) {
        SesameConnectProxy bridge = connectedBridge();
        if (bridge == null) {
            return null;
        }
        try {
            // The shortcut info comes back in a Bundle under "shortcutInfo"; a null Bundle or any
            // failure gives null.
            Bundle info = bridge.getShortcutInfo(shortcut);
            return info == null ? null : info.getParcelable("shortcutInfo");
        } catch (Throwable th) {
            return null;
        }
    }

    /** Runs the action through Sesame; false when Sesame is not connected or refused, so the caller starts it itself. */
    public static boolean runAction(Context context, ShortcutAction action) {
        SesameConnectProxy bridge = connectedBridge();
        if (bridge == null || action == null) {
            return false;
        }
        try {
            // True means only that performAction returned without throwing; false lets the caller
            // start the action itself.
            bridge.performAction(action);
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    /** Marks an intent sent to Sesame as coming from this package. */
    public static void addPackageAuth(Context context, Intent intent) {
        // An immutable PendingIntent for an empty intent with request code 0; a PendingIntent
        // carries the package that created it, which the receiving side can read.
        PendingIntent auth = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        intent.putExtra("ninja.sesame.lib.extra.PACKAGE_AUTH", auth);
    }
}
