package app.launcher

/**
 * Suspend top-level function: Loads the repository's items for the holder's context.
 */
suspend fun refresh(repository: IconAdapter, holder: ThemeState) {
    repository.loadItems(holder.appContext)
}
