package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import app.launcher.AppList;
import app.launcher.IconTarget;

import dralalio.launcher.core.LauncherApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The program starts as Android starts it: the manifest's application, then the HOME activity. On a fresh
 * install the home page has no favourites yet; a favourite shows on the home page, and the all-apps intent
 * shows the installed apps. (androidx.startup runs its initializers once a process, so the start is one test.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherStartTest {

    @Test
    public void homeScreenShowsTheInstalledApps() {
        ActivityController<HomeActivity> controller = start();
        assertTrue(texts(controller).toString(), !texts(controller).contains("Notes"));

        // A favourite shows on the home page.
        AppList lists = KoinJavaComponent.get(AppList.class);
        lists.savedFeed.addSingle(installedApp(lists, "Notes"));
        List<String> home = waitForTexts(controller, "Notes");
        assertTrue(home.toString(), home.contains("Notes"));
        assertTrue(home.toString(), !home.contains("Weather Station"));

        // The all-apps intent shows the app list.
        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        List<String> shown = waitForTexts(controller, "Weather Station");
        assertTrue(shown.toString(), shown.contains("Notes"));
        assertTrue(shown.toString(), shown.contains("Weather Station"));
    }

    /** The start of a launcher whose first start is done (its dialog answered, as the startup prompt stores it). */
    static ActivityController<HomeActivity> start() {
        ((SharedPreferences) KoinJavaComponent.get(SharedPreferences.class)).edit()
                .putBoolean("dralalio.launcher.key.STARTUP_PROMPT_ANSWERED", true).commit();
        return startFresh();
    }

    /** The application from the manifest, two installed apps, and the HOME activity driven to resumed. */
    static ActivityController<HomeActivity> startFresh() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof LauncherApplication);
        install(app, "com.example.notes", "Notes");
        install(app, "com.example.weather", "Weather Station");

        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, home).setup();
        waitForTexts(controller, null);
        assertEquals(Lifecycle.State.RESUMED, controller.get().getLifecycle().getCurrentState());
        return controller;
    }

    /** The item of the app labelled label, once the start's app sync has put it in the app list. */
    static IconTarget installedApp(AppList lists, String label) {
        for (int i = 0; i < 50; i++) {
            for (IconTarget app : (List<IconTarget>) lists.repository.getSortedItems()) {
                if (app.title.equals(label)) {
                    return app;
                }
            }
            pause();
        }
        throw new AssertionError(label + " is not in the app list");
    }

    /** Runs the main looper's due work and lets background work come in for a tenth of a second. */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts shown once label is among them (the rows are loaded off the main thread, slowly on a busy machine), or after thirty seconds; with no label, after five. */
    static List<String> waitForTexts(ActivityController<? extends Activity> controller, String label) {
        List<String> shown = texts(controller);
        for (int i = 0; i < (label == null ? 50 : 300) && (label == null || !shown.contains(label)); i++) {
            pause();
            shown = texts(controller);
        }
        return shown;
    }

    static List<String> texts(ActivityController<? extends Activity> controller) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        texts(controller.get().getWindow().getDecorView(), shown);
        return shown;
    }

    /** Installs a package with one launcher activity labelled label, in the package manager and in LauncherApps (before the start's app sync runs). */
    static void install(Context context, String packageName, String label) {
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        packageInfo.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(packageInfo);
        ActivityInfo activity = shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = packageInfo.applicationInfo;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);

        LauncherActivityInfoInternal internal = new LauncherActivityInfoInternal(activity,
                new IncrementalStatesInfo(false, 1f, 0L), Process.myUserHandle());
        LauncherActivityInfo info = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, context), ClassParameter.from(LauncherActivityInfoInternal.class, internal));
        ShadowLauncherApps launcherApps = shadowOf(context.getSystemService(LauncherApps.class));
        launcherApps.addActivity(Process.myUserHandle(), info);
    }

    static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
