package app.launcher

import kotlin.coroutines.Continuation

/** The flow body of [LabelSegmenter]'s kind 0: the recent Sesame shortcuts ([collectShortcuts]). */
class SegmentBlock(
    private val segmenter: LabelSegmenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (SuspendInvoker) -> Unit {
    override suspend fun invoke(collector: SuspendInvoker) = collectShortcuts(segmenter, collector)
}
