/*
 * Collects app shortcuts on a background thread and hands them, together with derived icon and
 * intent URIs, to a connected bridge. doInBackground does all the work once the task runs: it
 * queries LauncherApps for the current user, turns the result into three parallel arrays and
 * delivers them in one Bundle along with the package name. Any failure is logged and swallowed,
 * and the task always yields null.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

public final class ShortcutQueryTask extends AsyncTask {
    public final Context context;
    public final String packageName;

    public ShortcutQueryTask(Context context, String str) {
        this.context = context;
        this.packageName = str;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        Context context = this.context;
        String str = this.packageName;
        // Shortcut queries on LauncherApps need API 25, so older devices skip straight to
        // returning null.
        if (Build.VERSION.SDK_INT >= 25) {
            try {
                LauncherApps launcherApps = (LauncherApps) context.getSystemService("launcherapps");
                SesameBridge bridge = SesameIntegration.bridge;
                // Queries only when the bridge is connected and present, the feature flag is on
                // and this app holds shortcut host permission; otherwise nothing is queried or
                // sent.
                if (SesameIntegration.isBridgeConnected() && FeatureFlags.enabled && bridge != null && launcherApps.hasShortcutHostPermission()) {
                    LauncherApps.ShortcutQuery shortcutQuery = new LauncherApps.ShortcutQuery();
                    shortcutQuery.setQueryFlags(11);
                    // An empty or null package name leaves the query unrestricted, so shortcuts
                    // from every package come back.
                    if (!TextUtils.isEmpty(str)) {
                        shortcutQuery.setPackage(str);
                    }
                    List shortcuts = launcherApps.getShortcuts(shortcutQuery, android.os.Process.myUserHandle());
                    if (shortcuts != null) {
                        ShortcutInfo[] shortcutInfoArr = (ShortcutInfo[]) shortcuts.toArray(new ShortcutInfo[0]);
                        String[] iconUris = PurchaseHashHelper.getIconUris(context, shortcutInfoArr, str);
                        String[] intentUris = PurchaseHashHelper.getIntentUris(context, shortcutInfoArr);
                        // Nothing is delivered unless both URI arrays were produced.
                        if (iconUris != null && intentUris != null) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArray("shortcuts", shortcutInfoArr);
                            bundle.putStringArray("icons", iconUris);
                            bundle.putStringArray("intents", intentUris);
                            ((SesameConnectProxy) bridge).deliverShortcuts(str, bundle);
                        }
                    }
                }
            } catch (Throwable th) {
                // Catching Throwable means a failed cast, a security failure or a helper error
                // ends in a log entry instead of escaping the background thread.
                ErrorLogger.log(th);
            }
        }
        return null;
    }
}
