package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reloads the home screen's most used apps section, run on the section's scope. */
class MostUsedRefreshBlock(
    private val section: MostUsedSection,
    private val animate: Boolean,
) : suspend (CoroutineScope) -> Unit {
    constructor(section: MostUsedSection, animate: Boolean, continuation: Continuation<*>?) : this(section, animate)

    override suspend fun invoke(scope: CoroutineScope) {
        section.refresh(animate)
    }
}
