package app.launcher

import android.content.Context

/** One icon category of an icon pack: its drawable name and the label shown for it. */
data class CategoryItem(
    @JvmField val context: Context,
    @JvmField val name: String,
    @JvmField val label: String,
)
