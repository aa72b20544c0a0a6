package app.launcher

/**
 * The remote flags (kept on the device by [SettingsStore]; a flag never stored reads as null and the
 * caller keeps its default), and the coroutine delay that the start flow waits with.
 */
object Delays {
    /** The stored value of a remote flag, or null. */
    fun get(key: String): Any? = SettingsStore.instance?.get<Any?>(key)

    @JvmStatic
    fun getFlag(key: String): Boolean? = get(key) as? Boolean

    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
