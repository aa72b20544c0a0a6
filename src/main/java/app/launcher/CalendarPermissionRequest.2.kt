package app.launcher

import android.Manifest

internal suspend fun CalendarHost.requestCalendarPermission() {
    if (permissionChecker.requestPermission(Manifest.permission.READ_CALENDAR) != PermissionState.GRANTED) {
        fallback.onPermissionDenied()
    }
}
