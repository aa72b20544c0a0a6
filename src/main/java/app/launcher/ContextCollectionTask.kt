package app.launcher

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** The outline customize sheet's previews: the sample icons drawn in the style that [holder] holds now. */
public class ContextCollectionTask(
    private val settings: NldIconLoader,
    private val troop: Collection<Any?>,
    private val holder: Ref.ObjectRef<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AppContext3) -> Any? {
    override suspend fun invoke(activity: AppContext3): Any? {
        val key = holder.element as ThemeKey
        return settings.fetchAllIcons(troop, key)
    }
}
