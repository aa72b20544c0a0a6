package app.launcher

private suspend fun IconAdapter.trimCache(description: ThemeState) {
    loadItems(description.context)
}
