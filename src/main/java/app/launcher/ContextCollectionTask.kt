package app.launcher

import kotlin.jvm.internal.Ref

public class ContextCollectionTask(
    private val settings: NldIconLoader,
    private val troop: Collection<Any?>,
    private val holder: Ref.ObjectRef<Any?>,
) {
    public suspend operator fun invoke(): Any? {
        val key = holder.element as IconKey
        return settings.fetchAllIcons(troop, key)
    }
}
