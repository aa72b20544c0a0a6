/*
 * Checks whether calendar read access is granted and, only if so, sets an onboarding flag,
 * refreshes the widget controller, then dismisses the dialog.
 */
package app.launcher

import android.Manifest

class CalendarPermissionTask(
    val env: CalendarEvents,
    val onGranted: WidgetPrefsController,
    val onDone: BaseDialog
) {

    suspend fun run() {
        val permGranted = env.permissions
            .checkPermission(Manifest.permission.READ_CALENDAR)

        if (permGranted) {
            (env.onboardingManager as OnboardingManager).setFlag(true, 2L)
            onGranted.onRefresh()
            onDone.dismiss()
        }
    }

}
