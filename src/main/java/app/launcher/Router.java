/*
 * Bundles six final references, each set once in the constructor and never changed. It has no
 * behavior of its own, so the container can hand all of them to the maintenance runner as one
 * value.
 */
package app.launcher;

import android.content.SharedPreferences;

/** The dependencies of the weekly maintenance ({@link MaintenanceRunner}), as the container holds them. */
public final class Router {
    public final SharedPreferences preferences;
    public final RequestConfig requestConfig;
    public final PreferenceStorage preferenceStorage;
    public final UpdateTipManager updateTipManager;
    public final Hasher hasher;
    public final Animations animations;

    /**
     * The arguments are stored exactly as passed, with no null checks, in the same order as the
     * fields.
     */
    public Router(
            SharedPreferences preferences,
            RequestConfig requestConfig,
            PreferenceStorage preferenceStorage,
            UpdateTipManager updateTipManager,
            Hasher hasher,
            Animations animations) {
        this.preferences = preferences;
        this.requestConfig = requestConfig;
        this.preferenceStorage = preferenceStorage;
        this.updateTipManager = updateTipManager;
        this.hasher = hasher;
        this.animations = animations;
    }
}
