package app.launcher

private suspend fun IconAdapter.trimCache(description: ImageSheetView) {
    loadItems(description.context)
}
