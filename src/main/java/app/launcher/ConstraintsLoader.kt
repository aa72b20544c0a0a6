/*
 * Loads a config snapshot and publishes its typed values as one LoadedConfig on the shared
 * ConfigSource.
 */
package app.launcher

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class ConstraintsLoader(private val configSource: ConfigSource) {
    /**
     * Reads the current snapshot of [ConfigSource.source] and stores the typed values as [LoadedConfig].
     */
    suspend operator fun invoke() {
        val snapshot = configSource.source.snapshot()
        // Suspends until the snapshot completes, so nothing is written to loaded before then.
        val value = snapshot.await()

        val value2 = Collections.unmodifiableMap(value.values)
        // A key missing from the map reads as null, so an absent setting becomes a null field.
        val aggregatedMap = LinkedHashMap(value2)
        val initMax = AtomicBoolean(true)

        // A value of another type makes its cast throw ClassCastException, which leaves the
        // previous loaded value in place.
        configSource.loaded = LoadedConfig(
            resume = aggregatedMap[ConfigSource.BOOL_KEY] as Boolean?,
            word = aggregatedMap[ConfigSource.DOUBLE_KEY] as Double?,
            tries = aggregatedMap[ConfigSource.INT_KEY] as Int?,
            m = aggregatedMap[ConfigSource.INT2_KEY] as Int?,
            millis = aggregatedMap[ConfigSource.LONG_KEY] as Long?,
        )
    }
}
