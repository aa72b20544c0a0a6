package app.launcher

// Runs the block on the options and marks the returned options as done.
suspend fun resultAwaitTask(result: OptionsMap, block: suspend (OptionsMap) -> OptionsMap): OptionsMap {
    val updated = block(result)
    updated.done.set(true)
    return updated
}
