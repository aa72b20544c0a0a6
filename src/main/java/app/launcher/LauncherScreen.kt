package app.launcher

/** The drawer panel's icon pack page as its category tap uses it (PageLoadContinuation). */
interface LauncherScreen {
    /** Finds the icon pack a category stands for. */
    val repository: CategoryPackResolver

    /** Puts the icons of a chosen pack on the page's item. */
    val iconLoader: CustomIconResetter

    /** The item whose icon the page changes. */
    val iconPack: IconTarget

    /** The dialog navigator the page shows its messages with. */
    val toolbarHandler: ActionJobQueue

    fun onBackPressed()

    /** The icon source of the pack a tapped category stands for, or null when there is none. */
    interface CategoryPackResolver {
        suspend fun resolvePack(context: android.content.Context): IconSource2?
    }
}
