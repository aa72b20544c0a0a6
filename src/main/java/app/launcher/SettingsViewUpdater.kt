/*
 * Suspends one millisecond, then, when shouldAttach is set, performs haptic feedback on the
 * activity's root view through the registry.
 */
package app.launcher

import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.delay

public suspend fun updateSettingsView(
    shouldAttach: Boolean,
    featuresPrefs: FeaturesPrefs,
    activity: SettingsActivity,
) {
    delay(timeMillis = 1)
    if (shouldAttach) {
        (featuresPrefs.actionRegistry as PrefsProvider).performHaptic(activity.rootView)
    }
}
