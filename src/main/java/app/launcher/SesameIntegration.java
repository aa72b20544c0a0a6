/*
 * Static gateway to the Sesame app. init binds the Sesame bridge service, starts a blank-activity
 * intent in the Sesame package and registers a package-change callback. The query methods touch
 * the bridge only while it is set and IntegrationState.enabled is true. The enabled flag lives in
 * the sesame_lib_prefs SharedPreferences: init loads it, and setIntegrationEnabled writes it and
 * launches Sesame's enable screen. DelayHelper's lazily created prefs and editor are shared by
 * every writer, synced package names go to IntegrationState.packages, and nearly every method
 * catches Throwable and logs it instead of throwing.
 */
package app.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.os.Parcel;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import ninja.sesame.lib.bridge.v1.IntegrationOnComplete;
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import ninja.sesame.lib.bridge.v1.access.IntegrationActivity;

public abstract class SesameIntegration {
    public static final AtomicInteger refCount;
    /**
     * Starts null; isBridgeConnected reports whether it is set, and the bridge-using methods below
     * return early or empty when it is not.
     */
    public static SesameBridge bridge;
    public static SesameServiceConnection serviceConnection;
    public static PackageChangeListener launcherAppsCallback;
    /**
     * ShortcutQueryTask instances submitted by dispatchAsync run here one at a time, in submission
     * order.
     */
    public static final ExecutorService singleThreadExecutor;
    public static final ExecutorService threadPool;

    static {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        // Six worker threads, named through NamedThreadFactory with the SesameLib prefix.
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(6, new NamedThreadFactory("SesameLib", 1));

        singleThreadExecutor = newSingleThreadExecutor;
        threadPool = newFixedThreadPool;
        refCount = new AtomicInteger(0);
        bridge = null;
        serviceConnection = null;
    }

    public static boolean isBridgeConnected() {
        try {
            return bridge != null;
        } catch (Throwable th) {
            Logger2.error(th);
            return false;
        }
    }

    /**
     * Returns true only when the provider's first row names this app's package and its enabled
     * column parses as true. A null cursor, an empty result, a package mismatch or any exception
     * all yield false, and the cursor is closed on each path.
     */
    public static boolean queryIntegrationEnabled(Context context) {
        Cursor cursorQuery = null;
        try {
            String packageName = context.getPackageName();
            cursorQuery = context.getContentResolver().query(
                    SesameProvider.CONTENT_URI.buildUpon().appendQueryParameter("package", packageName).build(),
                    null, null, null, null
            );
            // The query URI carries this package as a parameter, so the row is expected to echo it
            // back; only the first row is read.
            if (cursorQuery != null && cursorQuery.moveToNext()) {
                String string = cursorQuery.getString(cursorQuery.getColumnIndex("package"));
                boolean enabled;
                if (!TextUtils.equals(packageName, string)) {
                    Logger2.warn("Sesame returned unexpected integration package: ctxPkg=%s, resultPkg=%s", packageName, string);
                    enabled = false;
                } else {
                    // Boolean.parseBoolean gives true only for the text true in any letter case,
                    // and false for null or other text.
                    enabled = Boolean.parseBoolean(cursorQuery.getString(cursorQuery.getColumnIndex("enabled")));
                }
                if (!cursorQuery.isClosed()) {
                    try {
                        cursorQuery.close();
                    } catch (Throwable ignored) {

                    }
                }
                return enabled;
            }
            if (cursorQuery != null && !cursorQuery.isClosed()) {
                try {
                    cursorQuery.close();
                } catch (Throwable ignored) {

                }
            }
            return false;
        } catch (Throwable th) {
            try {
                Logger2.error(th);
            } finally {
                // Closing sits in finally so the cursor is released even if logging itself throws.
                if (cursorQuery != null && !cursorQuery.isClosed()) {
                    try {
                        cursorQuery.close();
                    } catch (Throwable ignored) {

                    }
                }
            }
            return false;
        }
    }

    /**
     * Stores the four ints as one comma-joined string; for example 10, 20, 300, 400 becomes
     * "10,20,300,400". Errors are logged, not thrown.
     */
    public static void saveDialogParams(Context context, int i, int i2, int i3, int i4) {
        try {
            String params = i + "," + i2 + "," + i3 + "," + i4;
            // Lazily open the shared preferences editor
            if (DelayHelper.editor == null) {
                if (DelayHelper.prefs == null) {
                    DelayHelper.prefs = context.getSharedPreferences("sesame_lib_prefs", 0);
                }
                DelayHelper.editor = DelayHelper.prefs.edit();
            }
            DelayHelper.editor.putString("customIntegrationDialogParams", params).commit();
        } catch (Throwable th) {
            Logger2.error(th);
        }
    }

    /**
     * Steps run in order: set the icon-provider authority, load the enabled flag, start the Sesame
     * blank activity, bind the bridge service, then re-register the package callback. Each step
     * has its own catch, so one failure doesn't stop the later steps.
     */
    public static void init(Context context, SesameInitOnComplete sesameInitOnComplete) {
        try {
            Context applicationContext = context.getApplicationContext();
            // For an app package a.b the authority becomes a.b.sesame-lib.icons.
            SesameProvider.authority = applicationContext.getPackageName() + ".sesame-lib.icons";
            if (DelayHelper.prefs == null) {
                DelayHelper.prefs = applicationContext.getSharedPreferences("sesame_lib_prefs", 0);
            }
            // With no saved value the integration counts as enabled.
            IntegrationState.enabled = DelayHelper.prefs.getBoolean("isIntegrationEnabled", true);
            try {
                Intent intent = new Intent("com.teslacoilsw.BLANK_ACTIVITY");
                intent.setPackage("ninja.sesame.app.edge");
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an
                // application context starts an activity.
                intent.addFlags(268435456);
                applicationContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // A missing Sesame activity is only a warning; binding is still attempted.
                Logger2.warn("unable to resolve Intent for %s", "ninja.sesame.app.edge");
            } catch (Throwable th) {
                Logger2.error(th);
            }
            try {
                serviceConnection = new SesameServiceConnection(applicationContext, sesameInitOnComplete);
                // When bindService returns false, the callback hears onDisconnect at once, and
                // only if one was passed; otherwise the connection object reports the outcome.
                if (!applicationContext.bindService(
                        new Intent().setComponent(new ComponentName("ninja.sesame.app.edge", "ninja.sesame.lib.bridge.v1_1.SesameConnect")),
                        serviceConnection,
                        Context.BIND_AUTO_CREATE
                ) && sesameInitOnComplete != null) {
                    sesameInitOnComplete.onDisconnect();
                }
            } catch (Throwable th) {
                Logger2.error(th);
            }
            try {
                LauncherApps launcherApps = (LauncherApps) applicationContext.getSystemService("launcherapps");
                if (launcherApps != null) {
                    // A callback from an earlier init is unregistered first, so repeated init
                    // calls leave only one callback registered.
                    PackageChangeListener packageChangeListener = launcherAppsCallback;
                    if (packageChangeListener != null) {
                        try {
                            launcherApps.unregisterCallback(packageChangeListener);
                        } catch (Throwable ignored) {

                        }
                    }
                    launcherAppsCallback = new PackageChangeListener(applicationContext);
                    launcherApps.registerCallback(launcherAppsCallback);
                }
            } catch (Throwable th) {
                Logger2.error(th);
            }
        } catch (Throwable th) {
            Logger2.error(th);
        }
    }

    /**
     * Does nothing while the bridge is unset or integration is disabled; otherwise the query runs
     * on the single-thread executor, after any earlier queries.
     */
    public static void dispatchAsync(Context context, String str) {
        if (isBridgeConnected() && IntegrationState.enabled) {
            new ShortcutQueryTask(context, str).executeOnExecutor(singleThreadExecutor, new Void[0]);
        }
    }

    /**
     * With the flag set, temporary deep links are also requested; the int passes through
     * unchanged. Returns an empty list when unavailable or when the call throws.
     */
    public static ArrayList getDeepLinks(String str, boolean z, int i) {
        ArrayList shortcuts = new ArrayList<>();
        if (!isBridgeConnected() || !IntegrationState.enabled) {
            return shortcuts;
        }
        try {
            return ((SesameConnectProxy) bridge).findShortcuts(str, i, (z ? new String[]{"deepLink", "tempDeepLink", "contact"} : new String[]{"deepLink", "contact"}));
        } catch (Throwable th) {
            Logger2.error(th);
            return shortcuts;
        }
    }

    public static void syncSuggestions() {
        ArrayList<String> strArrCreateStringArrayList;
        try {
            if (isBridgeConnected() && IntegrationState.enabled) {
                // Copied to a local and checked again, so the cast below uses a value that another
                // thread cannot reset between the check and the call.
                SesameBridge bridge = SesameIntegration.bridge;
                if (bridge == null) {
                    return;
                }
                System.nanoTime();
                SesameConnectProxy sesameConnectProxy = (SesameConnectProxy) bridge;
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
                    // A raw binder call with transaction code 6 after the interface token;
                    // readException rethrows a remote failure, which the outer catch logs.
                    sesameConnectProxy.remote.transact(6, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                    strArrCreateStringArrayList = parcelObtain2.createStringArrayList();
                } finally {
                    // Both parcels are recycled in finally, even when transact or reading throws.
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
                System.nanoTime();
                TreeSet<String> set = IntegrationState.packages;
                // The whole set is replaced: cleared, then refilled. As a TreeSet, it keeps the
                // names sorted and drops duplicates.
                set.clear();
                set.addAll(strArrCreateStringArrayList);
            }
        } catch (Throwable th2) {
            Logger2.error(th2);
        }
    }

    /**
     * The flag is saved and applied locally before Sesame's IntegrationActivity is started. The
     * callback is kept in IntegrationState for later use. Errors are logged, not thrown.
     */
    public static void setIntegrationEnabled(Context context, boolean z, IntegrationOnComplete integrationOnComplete) {
        try {
            if (DelayHelper.editor == null) {
                if (DelayHelper.prefs == null) {
                    DelayHelper.prefs = context.getSharedPreferences("sesame_lib_prefs", 0);
                }
                DelayHelper.editor = DelayHelper.prefs.edit();
            }
            DelayHelper.editor.putBoolean("isIntegrationEnabled", z).commit();
            IntegrationState.enabled = z;
            IntegrationState.callback = integrationOnComplete;
            Intent intent = new Intent(context, IntegrationActivity.class);
            intent.setAction("ninja.sesame.app.action.ENABLE_INTEGRATION");
            intent.putExtra("package", context.getPackageName());
            intent.putExtra("isIntegrationEnabled", z);
            // Only a non-Activity context needs the new-task flag; an Activity starts the screen
            // in its own task.
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        } catch (Throwable th) {
            Logger2.error(th);
        }
    }
}
