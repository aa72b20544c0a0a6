/*
 * Screen that takes an icon pack package name from its launching intent and starts a coroutine
 * that applies that pack, with this activity as the coroutine's host. onCreate checks the name
 * first. It then picks a transparent theme from the wallpaper theme manager's black-as-dark
 * setting, inflates an empty layout and keeps its root view. Only then does it launch the
 * coroutine, so the coroutine can reach getRootView and the dialog scope.
 */
package dralalio.launcher.icon.icon_pack;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import app.Destination;
import app.launcher.ActivityType;
import app.launcher.ApplyIconPackCoroutine;
import app.launcher.ColorResolver;
import app.launcher.CoroutineLauncher;
import app.launcher.IconCompanion;
import app.launcher.IconPackHost;
import app.launcher.Lambda;
import app.launcher.LazyFactory;

import dralalio.launcher.R;
import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.ui.ImmersiveActivity;

public final class ApplyIconPackActivity extends ImmersiveActivity implements IconPackHost {

    public final Object lazyValue = LazyFactory.lazy(1, new Lambda(1, this));
    /**
     * Null until onCreate sets the content view, and it stays null if onCreate finishes early;
     * getRootView returns whatever it holds.
     */
    public ViewGroup rootView;

    @Override
    public final ActivityType getPageType() {
        return ActivityType.ADD_ITEM;
    }

    @Override
    public final ViewGroup getRootView() {
        ViewGroup viewGroup = this.rootView;
        if (viewGroup != null) {
            return viewGroup;
        }
        return null;
    }

    /** The icon pack's confirmation is a page of this screen. */
    @Override
    public final Object getDialogScope() {
        return Destination.ADD_ITEM;
    }

    @Override
    public final int systemUiExtraFlags() {
        return 512;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String packageName = getIntent().getStringExtra("packageName");
        // Null, empty, blank per IconCompanion and the "~dots~" name are all rejected with a
        // toast, and the activity finishes before any theme or layout is set.
        if (packageName == null || packageName.length() == 0 || IconCompanion.isBlankPackage(packageName) || packageName.equals("~dots~")) {
            Toast.makeText(this, getString(R.string.error_unknown), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        int themeRes;
        if (((WallpaperThemeManager) ((WallpaperThemeManager) getLazyValue()).themeHolder.context).useBlackAsDark) {
            themeRes = R.style.TransparentTheme_Black;
        } else {
            themeRes = R.style.TransparentTheme;
        }
        // setTheme has to run before setContentView so that the inflated layout takes the chosen
        // style.
        setTheme(themeRes);
        setContentView(R.layout.empty_activity);
        this.rootView = (ViewGroup) findViewById(R.id.root_view);
        // Launched last, after rootView is assigned, so the coroutine finds the host's root view
        // ready.
        CoroutineLauncher.launch(ColorResolver.scopeOf(this), null, 0, new ApplyIconPackCoroutine(this, packageName, null), 3);
    }
}
