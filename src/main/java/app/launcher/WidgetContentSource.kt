package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** Something a widget shows whose icon is loaded for a context. */
interface WidgetContentSource {
    suspend fun loadIcon(context: Context, async: Boolean): Drawable?
}
