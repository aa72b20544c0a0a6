package app.launcher

/** The shortcut preview's rows and their previews, as LaunchedTask.loadPreview returns them. */
class PreviewLists(
    @JvmField val icons: List<ItemViewState>,
    @JvmField val previews: List<*>,
)
