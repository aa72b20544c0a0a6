package app.launcher

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Editable preference values (the preferences DataStore's MutablePreferences): a map of key to value
 * that stops taking changes once [done] is set.
 */
class OptionsMap(
    val context: MutableMap<Any?, Any?> = LinkedHashMap(),
    startFrozen: Boolean = true,
) {
    val done = AtomicBoolean(startFrozen)

    /** Sets [key] to [value]; null removes the key, a set is stored as an unmodifiable copy. */
    fun apply(key: Any?, value: Any?) {
        check(!done.get()) { "Do mutate preferences once returned to DataStore." }
        when (value) {
            null -> context.remove(key)
            is Set<*> -> context[key] = Collections.unmodifiableSet(value.toSet())
            else -> context[key] = value
        }
    }
}
