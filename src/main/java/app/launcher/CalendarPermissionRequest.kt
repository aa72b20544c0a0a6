package app.launcher

import android.Manifest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reloads the data source when the calendar permission is granted. */
internal suspend fun requestCalendarPermission(model: AgendaAdapter) {
    if(model.calendarUtil.checkPermission(Manifest.permission.READ_CALENDAR)) {
        model.dataSource.reload()
    }
}

/** The agenda's "show appointments" tile (CalendarActionHandler kind 1): runs [requestCalendarPermission]. */
class CalendarPermissionRequest(
    private val model: AgendaAdapter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        requestCalendarPermission(model)
    }
}
