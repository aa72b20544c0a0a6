package app.launcher

public class ContextCollectionTask(
    private val settings: NldIconLoader,
    private val troop: Collection<Any?>,
    private val holder: AccountState2,
) {
    public suspend operator fun invoke(): Any? {
        val key = holder.EVENT_PROJECTION as IconKey
        return settings.fetchAllIcons(troop, key)
    }
}
