package app.launcher

import kotlin.coroutines.Continuation

/** The contact search of [settings] for [query] (ContactSearchSettings' flow): hands the results to its collector. */
class ContactSearchTask(
    private val settings: ContactSearchSettings,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SuspendInvoker) -> Unit {
    override suspend fun invoke(collector: SuspendInvoker) = syncContacts(collector, settings, query)
}
