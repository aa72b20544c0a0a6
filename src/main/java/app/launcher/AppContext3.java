package app.launcher;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.Lifecycle;

import org.koin.java.KoinJavaComponent;

import dralalio.launcher.theming.WallpaperThemeManager;

import java.lang.ref.WeakReference;

import kotlin.Lazy;

/**
 * Superclass of the launcher's activities (BaseActivity is the same class under the name most of them
 * extend): an AppCompat activity (Material views and lifecycle scopes need it) that names its root view,
 * hands out the app's theme manager and opens the links of its tiles.
 */
public abstract class AppContext3 extends AppCompatActivity implements Tag, TileViewModel, LifecycleHost {
    public final Lazy<WallpaperThemeManager> themeManager = KoinJavaComponent.inject(WallpaperThemeManager.class);

    public abstract ViewGroup getRootView();

    /** The render of the dialog navigator's node that this screen shows (UsageRepository.bindNode). */
    public LifecycleHost.BoundJob boundJob;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LifecycleHostKt.showDialogs(this, KoinJavaComponent.get(UsageRepository.class));
    }

    /** The resumed activity is the one that the container's activity bridge (ActivityLauncher2) starts activities from. */
    @Override
    protected void onResume() {
        super.onResume();
        AppContext2.currentActivityRef = new WeakReference<>(this);
        RetryTriggerKt.resumeWaiters(((ActivityLauncher2) KoinJavaComponent.get(ImageProvider.class)).retryTrigger);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (AppContext2.currentActivityRef.get() == this) {
            AppContext2.currentActivityRef = new WeakReference<>(null);
        }
    }

    /** A result of an activity that the bridge started goes to the caller waiting for it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((ActivityLauncher2) KoinJavaComponent.get(ImageProvider.class)).deliverResult(requestCode, new IntentWithCode(data, resultCode));
    }

    /** The theme's palette changed while this screen is shown: it is made again in the new colors. */
    public void onThemeRefreshed() {
        recreate();
    }

    @Override
    public LifecycleHost.BoundJob getBoundJob() {
        return this.boundJob;
    }

    @Override
    public void setBoundJob(LifecycleHost.BoundJob job) {
        this.boundJob = job;
    }

    /** The screen that the navigator's dialogs are matched against; a screen of no Destination shows the dialogs of none. */
    @Override
    public app.Destination currentDestination() {
        return null;
    }

    /** The app's preferences (a LazyValue over the container's SharedPreferences). */
    public final Object lazyPreferences = new LazyValue(KoinJavaComponent.inject(SharedPreferences.class));

    /** Whether the status bar is hidden now; set with {@link #setStatusBarHidden}. */
    public boolean isStatusBarHidden;

    /** The top scrim of the home screen and whether its system bars are drawn light. */
    public View topScrimView;
    public boolean useLightSystemBars;

    /** The root view under the name the Kotlin screens override. */
    public ViewGroup rootViewGroup() {
        return getRootView();
    }

    /** Extra system UI flags of the screen, added by ImmersiveActivity when it applies the bars. */
    public int systemUiVisibilityFlags() {
        return 0;
    }

    /** True for screens drawn over another app (no wallpaper behind them). */
    public boolean isTransparentActivity() {
        return false;
    }

    /** Whether the screen is started, kept by its lifecycle observer (HomeActivity adds it in onCreate). */
    public final core.ActivityServices activityServicesHolder = new core.ActivityServices();

    public final Object activityServices() {
        return this.activityServicesHolder;
    }

    /** Whether the screen is between onStart and onStop. */
    public final boolean isStarted() {
        return this.activityServicesHolder.isStarted;
    }

    public final Object themeManager() {
        return getThemeManager();
    }

    /** The lifecycle that observers of this screen are added to. */
    public final Lifecycle getObserverRegistry() {
        return getLifecycle();
    }

    /** Hides or shows the status bar of the window. */
    public void setStatusBarHidden(boolean hidden) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (hidden) {
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.statusBars());
        } else {
            controller.show(WindowInsetsCompat.Type.statusBars());
        }
    }

    public int systemUiExtraFlags() {
        return 0;
    }

    public final Object getThemeManager() {
        return this.themeManager.getValue();
    }

    public final Object getThemeHolder() {
        return getThemeManager();
    }

    public final Object getLazyValue() {
        return getThemeManager();
    }

    /** The keyboard service of this screen. */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
    }

    /** The kind of collection the screen shows (the wallpaper collection names its own); null for other screens. */
    public ActivityType getCollectionType() {
        return null;
    }

    /** The app-wide scope (the AppScope binding) that screens hand their pages to. */
    public final AppScope getAppScope() {
        return KoinJavaComponent.get(AppScope.class);
    }
}
