package app.launcher

import android.content.Context

/** What a search's Sesame suggestions read: the Sesame source, the context of the rows and whether the query is kept. */
class SearchSuggestionsState(
    val launcherSettings: ShortcutSettings,
    val itemContext: Context,
    val isStoringQuery: Boolean,
)
