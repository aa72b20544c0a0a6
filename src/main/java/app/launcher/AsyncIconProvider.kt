package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** Something whose icon is loaded off the main thread (an item: [IconTarget]). */
interface AsyncIconProvider {
    suspend fun getIconAsync(context: Context): Drawable?
}
