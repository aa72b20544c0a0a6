package app.launcher

import kotlin.coroutines.Continuation

/** The "new-year" link: posts the new-year statistics notice again, as the start does. */
class ScheduledJobTask(
    private val handler: DeepLinkHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Unit, KoinComponentLike {
    override suspend fun invoke(scope: Any?) {
        val notice = (getKoin() as DependencyContainer).koin.get<TextHelperCompanion>()
        notice.preferences.post(ChangeType.NEW_YEAR_STATISTICS, notice.payload)
    }
}
