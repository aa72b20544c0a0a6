/*
 * Shows usage details for one permission group, whose name must come in the intent. When the
 * feature flag is off, the activity finishes right away. Otherwise it picks a theme from the
 * wallpaper theme state and inflates an empty layout. It then loads the group's label and
 * rationale and wraps them in a DialogActions. It pushes an AtAGlanceModel built from these onto
 * the job queue, which must be a UsageRepository. An unknown group name escapes as its original
 * unchecked-thrown exception.
 */
package dralalio.launcher.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import app.launcher.ActionJobQueue;
import app.launcher.ActivityType;
import app.launcher.AtAGlanceModel;
import app.launcher.DialogActions;
import app.launcher.Dock;
import app.launcher.FeatureFlags;
import app.launcher.LazyValue;
import app.launcher.ModelSource;
import app.launcher.PermissionChecker;
import app.launcher.PermissionManager;
import app.launcher.UsageRepository;

import dralalio.launcher.R;
import dralalio.launcher.theming.WallpaperThemeManager;

@TargetApi(31)
public final class PermissionUsageActivity extends ImmersiveActivity {

    /**
     * Assigned in onCreate after setContentView and returned by getRootView. It stays null if the
     * activity finishes early.
     */
    public ViewGroup rootView;

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final ActivityType getPageType() {
        return ActivityType.PERMISSION_USAGE_DETAILS;
    }

    @Override
    public final ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public final int systemUiExtraFlags() {
        return 512;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning here skips all layout and model setup, so rootView is never assigned.
        if (!FeatureFlags.enabled) {
            finish();
            return;
        }

        // setTheme has to run before setContentView so the inflated layout picks up the chosen
        // theme.
        setTheme(((WallpaperThemeManager) ((WallpaperThemeManager) getThemeManager()).themeHolder.state).useBlackAsDark
                ? R.style.TransparentTheme_Black : R.style.TransparentTheme);
        setContentView(R.layout.empty_activity);
        rootView = findViewById(R.id.root_view);

        String permissionGroupName = getIntent().getStringExtra(Intent.EXTRA_PERMISSION_GROUP_NAME);
        // Without a group name there is nothing to show, so the activity fails instead of
        // rendering an empty page.
        if (permissionGroupName == null) {
            throw new IllegalArgumentException("Missing permission group in PermissionUsageActivity");
        }

        PackageManager pm = getPackageManager();
        PermissionGroupInfo permissionGroup;

        try {
            permissionGroup = pm.getPermissionGroupInfo(permissionGroupName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // rethrow never returns. Writing throw here tells the compiler that permissionGroup is
            // assigned on every path that continues.
            throw rethrow(e);
        }

        CharSequence groupLabel = permissionGroup.loadLabel(pm);
        // The rationale comes from the lazily created permission manager, which is created on
        // first use here.
        CharSequence rationale = ((PermissionChecker) (PermissionManager) ((LazyValue) permissionLazy).getValue())
                .getRationale(permissionGroupName);
        ActionJobQueue jobQueue = getJobQueue();
        ActivityType pageType = ActivityType.PERMISSION_USAGE_DETAILS;
        DialogActions title = new DialogActions(groupLabel, rationale, this, 11);
        // The cast fails with a ClassCastException if the queue is any other implementation.
        UsageRepository repository = (UsageRepository) jobQueue;
        Dock dock = new Dock(repository, repository.primaryQueue, repository.secondaryQueue);
        // The dock and the model source share the repository's queues and scope, so the page is
        // bound to that repository's lifecycle.
        repository.updateState(new AtAGlanceModel(repository.scope, new ModelSource(dock, repository.getScopeProvider()), title), pageType);
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the cast is unchecked and the
        // original exception object propagates with its type and stack intact.
        throw (T) thrown;
    }
}
