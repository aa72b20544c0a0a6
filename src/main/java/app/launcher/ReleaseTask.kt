package app.launcher

import kotlin.jvm.internal.Ref

/** Resolves the icon pack for the key's package, then clears the model's recycler view. */
class ReleaseTask(
    private val assistant: IconAssistant,
    private val source: ScreenController,
    private val key: Ref.ObjectRef<String?>,
    private val lookup: ReleaseLookup,
    private val model: AtAGlanceModel,
) {
    suspend fun run() {
        IconAssistant.resolveIconPack(
            assistant = assistant,
            source = source,
            packageName = key.element as String,
            coroutine = lookup.coroutine,
        )
        model.recyclerView = null
    }
}
