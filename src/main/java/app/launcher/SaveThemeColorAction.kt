/*
 * Pauses, refreshes the host through the scope's job queue, pauses again, then stores the chosen
 * color override in shared preferences.
 */
package app.launcher

import android.content.SharedPreferences
import androidx.core.content.edit

suspend fun saveThemeColor(activityHost: DialogBuilder, appScope: ContinuationOwner, colorCode: DayHolder) {
    Delay.pause(400)
    (appScope.EVENT_BASIC_PROJECTION as ActionJobQueue)
        .refresh(activityHost.host, false)

    // Persist the color override.
    Delay.pause(150)
    (appScope.preferences as SharedPreferences).edit {
        // The KTX edit block applies this asynchronously by default, so an immediate reader may
        // still see the old value.
        putInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", colorCode.color)
    }
}
