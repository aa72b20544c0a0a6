package core

/** The app list's actions that a keyboard shortcut on the home screen reaches. */
interface AppListActions {
    /** Opens the list of all apps. */
    fun showAppList()
}
