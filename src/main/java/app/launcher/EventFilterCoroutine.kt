package app.launcher

/**
 * Returns the active slots that are not empty and resolve to [ResolveKind.CATEGORY].
 */
suspend fun ContinuationOwner.filterEvents(): List<AlertCollection> =
    (repository as AlertRepository).getActiveSlots()
        .filter { !it.isEmpty && resolve(it) == ResolveKind.CATEGORY }
