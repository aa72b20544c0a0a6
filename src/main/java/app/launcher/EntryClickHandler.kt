package app.launcher

/** Handles a tap on a row of an item's popup. */
interface EntryClickHandler {
    fun onEntryClicked(owner: LauncherItem, entry: Any)
}
