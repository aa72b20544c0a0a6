package app.launcher

import android.Manifest

/** Reloads the data source when the calendar permission is granted. */
internal suspend fun requestCalendarPermission(model: CalendarModel) {
    if(model.calendarUtil.checkPermission(Manifest.permission.READ_CALENDAR)) {
        model.dataSource.reload()
    }
}

internal suspend fun CalendarHost.requestCalendarPermission() {
    if (permissionChecker.requestPermission(Manifest.permission.READ_CALENDAR) != PermissionState.GRANTED) {
        fallback.onPermissionDenied()
    }
}
