package app.launcher

import android.content.ComponentName

/** One icon shown in the header of an item's popup (a shortcut or action), ranked by priority. */
class PopupIcon(
    @JvmField val component: ComponentName?,
    @JvmField val label: CharSequence,
    @JvmField val priority: Int
)
