package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** Loads an installed icon pack's own app icon. */
interface IconResourceProvider {
    suspend fun loadDrawable(context: Context, packageName: String): Drawable?
}
