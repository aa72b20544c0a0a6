package app.launcher

import android.content.Context

/** What the "search the store" link needs: the screen config with the query and the activity to launch from. */
class SearchLinkHolder(@JvmField val config: Any?, @JvmField val activity: Context)
