package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/** Coordinates the launcher's start: session, events, permissions and config. */
public final class LauncherCoordinator {
    public final Context context;
    public final CoroutineScope coroutineScope;
    public final SharedPreferences preferences;
    public final CoroutineDispatchers coroutineDispatchers;
    public final SessionTracker sessionTracker;
    public final EventBus eventBus;
    public final Marker2 marker2;
    public final PermissionChecker permissionChecker;
    public final ClientConfig clientConfig;
    public final WallpaperSource wallpaperSource;
    public final AnalyticsTracker analyticsTracker;
    public final UpdateChecker updateChecker;
    public final StartupGate startupGate;
    public final SettingsStore settingsStore;

    public LauncherCoordinator(
            Context context,
            CoroutineScope coroutineScope,
            SharedPreferences preferences,
            CoroutineDispatchers coroutineDispatchers,
            SessionTracker sessionTracker,
            EventBus eventBus,
            Marker2 marker2,
            PermissionChecker permissionChecker,
            ClientConfig clientConfig,
            WallpaperSource wallpaperSource,
            AnalyticsTracker analyticsTracker,
            UpdateChecker updateChecker,
            StartupGate startupGate,
            SettingsStore settingsStore) {
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.preferences = preferences;
        this.coroutineDispatchers = coroutineDispatchers;
        this.sessionTracker = sessionTracker;
        this.eventBus = eventBus;
        this.marker2 = marker2;
        this.permissionChecker = permissionChecker;
        this.clientConfig = clientConfig;
        this.wallpaperSource = wallpaperSource;
        this.analyticsTracker = analyticsTracker;
        this.updateChecker = updateChecker;
        this.startupGate = startupGate;
        this.settingsStore = settingsStore;
    }
}
