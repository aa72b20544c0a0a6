package app.launcher

/**
 * The home screen's scroll model as IconActionCoroutine reads it from the app options ([AppOptionsBuilder.displayData]):
 * a shortcut that an app option added is scrolled to on the page shown now.
 */
val AppOptionsBuilder.appearance: HomeScrollViewModel
    get() = displayData

/** The page the home screen shows now, which a newly added item is scrolled to. */
val HomeScrollViewModel.tintBackground: FolderItems?
    get() = currentFolder
