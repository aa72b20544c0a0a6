package app.launcher

import android.graphics.drawable.Drawable

/** The single tile of a row without entries: an icon, and what a tap does (none when disabled). */
class SectionItem(
    @JvmField val index: Int,
    @JvmField val icon: Drawable,
    @JvmField val onClick: ActionFunction?,
)
