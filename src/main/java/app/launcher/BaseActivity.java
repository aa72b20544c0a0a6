package app.launcher;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import org.koin.java.KoinJavaComponent;

import dralalio.launcher.theming.WallpaperThemeManager;

import kotlin.Lazy;

/**
 * Superclass of the launcher's activities: an AppCompat activity (Material views and lifecycle
 * scopes need it) that names its root view and hands out the app's theme manager.
 */
public abstract class BaseActivity extends AppCompatActivity implements Tag {
    public final Lazy<WallpaperThemeManager> themeManager = KoinJavaComponent.inject(WallpaperThemeManager.class);

    public abstract ViewGroup getRootView();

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
}
