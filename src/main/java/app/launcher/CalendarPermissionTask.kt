package app.launcher

import android.Manifest

class CalendarPermissionTask(
    val env: CalendarEvents,
    val onGranted: WidgetPrefsController,
    val onDone: BaseDialog
) {

    suspend fun run() {
        val permGranted = env.permissionManager
            .requestPermission(Manifest.permission.READ_CALENDAR)

        if (permGranted) {
            env.preferences.setEnabled(true, 2L)
            onGranted.refresh()
            onDone.dismiss()
        }
    }

}
