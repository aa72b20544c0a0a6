package app.launcher

import kotlinx.coroutines.launch

/**
 * The click of a row of the contact search (the row's Function4): kind 0, "More contacts", lists all the
 * contacts found; kind 1, the permission row, asks for the contacts permission.
 */
class ExpandAction(private val settings: ContactSearchSettings, private val kind: Int) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(view: Any?, item: Any?, holder: Any?, host: Any?) {
        if (kind == 0) {
            settings.contactSearchPending = true
            settings.contactSourceSettings.refreshQuery()
        } else {
            settings.searchResultCache.launch { settings.requestContactsPermission() }
        }
    }
}
