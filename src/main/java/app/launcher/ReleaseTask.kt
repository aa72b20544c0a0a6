/*
 * Runs as a suspend function of a CoroutineScope. invoke ignores the scope and calls run, which
 * resolves the icon pack and only then clears the model's state, so a throw from resolveIconPack
 * leaves the state as it was.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Resolves the icon pack for the key's package, then clears the model's recycler view. */
class ReleaseTask(
    private val assistant: IconAssistant,
    private val source: ScreenController,
    private val key: Ref.ObjectRef<String?>,
    private val lookup: ReleaseLookup,
    private val model: AtAGlanceModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes a continuation and discards it, building the same task.
     */
    constructor(
        assistant: IconAssistant,
        source: ScreenController,
        key: Ref.ObjectRef<String?>,
        lookup: ReleaseLookup,
        model: AtAGlanceModel,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this(assistant, source, key, lookup, model)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // key.element is read when run executes, so the Ref's latest value is used, and that value
        // may be null.
        IconAssistant.resolveIconPack(
            assistant = assistant,
            screen = source,
            packageName = key.element,
            pack = lookup.coroutine,
        )
        model.state = null
    }
}
