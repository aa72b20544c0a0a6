package app.launcher

import android.graphics.drawable.Drawable

/** Where icons come from: installed icon packs by package, and the system's own app icon. */
interface IconRepository {
    suspend fun resolveIconPack(packageName: String): IconPackRepository2?

    fun getOriginalAppIconWithStatusColour(): Drawable?
}
