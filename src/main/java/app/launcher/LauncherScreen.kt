package app.launcher

/** The drawer panel's icon pack page as its category tap uses it (PageLoadContinuation). */
interface LauncherScreen {
    /** Finds the icon pack a category stands for. */
    val repository: ShortcutPackManager

    /** Puts the icons of a chosen pack on the page's item. */
    val iconLoader: CustomIconResetter

    /** The item whose icon the page changes. */
    val iconPack: IconTarget

    /** The dialog navigator the page shows its messages with. */
    val toolbarHandler: ActionJobQueue

    fun onBackPressed()
}
