/*
 * Bundles four collaborators, including the SharedPreferences, into final fields set once by the
 * constructor. It has no behaviour of its own, so reading or changing the settings happens in code
 * that takes these fields.
 */
package app.launcher;

import android.content.SharedPreferences;

/** The sound and haptic feedback settings of the home screen. */
public final class Sounds {
    public final Marker20 marker20;
    public final ScreenController screenController;
    public final SharedPreferences sharedPreferences;
    public final ActionRegistry actionRegistry;

    public Sounds(
            Marker20 marker20,
            ScreenController screenController,
            SharedPreferences sharedPreferences,
            ActionRegistry actionRegistry) {
        this.marker20 = marker20;
        this.screenController = screenController;
        this.sharedPreferences = sharedPreferences;
        this.actionRegistry = actionRegistry;
    }
}
