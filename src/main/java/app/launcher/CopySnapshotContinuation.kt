package app.launcher

import java.util.Collections

// Applies the block to an unfrozen copy of the map and returns that copy.
internal suspend fun OptionsMap.copySnapshot(block: suspend OptionsMap.() -> Unit): OptionsMap =
    OptionsMap(Collections.unmodifiableMap(context).toMutableMap(), false).also { block(it) }
