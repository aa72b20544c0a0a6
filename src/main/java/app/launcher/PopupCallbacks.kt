package app.launcher

/** What the home screen does when a popup's content asks it to. */
interface PopupCallbacks {
    fun onPopupDismissed()
}
