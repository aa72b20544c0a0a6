package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** The weather shown at a moment: the formatted temperature and the drawable of its condition. */
data class InterpolatedPoint(
    @JvmField val time: Long,
    @JvmField val value: String,
    /** Drawable resource of the condition's icon. */
    @JvmField val category: Int
) {
    @JvmField
    val text: String = value

    @JvmField
    val label: String = value

    /** The moment the point is for (ms). */
    val timestamp: Long
        get() = time

    fun loadIcon(context: Context): Drawable? = context.getDrawable(category)

    fun getIcon(context: Context): Drawable? = loadIcon(context)

    /** The text shown under the item's picture in a slideshow. */
    val title: String
        get() = value

    fun loadDrawable(context: Context): Drawable? = loadIcon(context)
}
