package app.launcher

/** The agenda's data source: reloading it sets the weather and the events of the agenda's [TimelineState] again. */
interface TimelineRepository {
    suspend fun reload()
}
