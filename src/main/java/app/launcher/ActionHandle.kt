package app.launcher

/** What an item action closes once its work is done. */
interface ActionHandle {
    fun finish()
}

/** The same handle, as the item actions cast their first argument. */
typealias ActionScope = ActionHandle
