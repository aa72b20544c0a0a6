package app.launcher

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

/** An installed icon pack: its package name ([user]) and the resources its drawables are read from. */
class PackageSource(@JvmField val context: Context, @JvmField val user: String) {

    val packageName: String
        get() = user

    val resources: Resources by lazy { context.packageManager.getResourcesForApplication(user) }

    /** The pack's drawable [name], or null when the pack has none by that name. */
    fun loadDrawable(name: String): Drawable? {
        val id = resources.getIdentifier(name, "drawable", user)
        if (id == 0) return null
        return try {
            resources.getDrawable(id, null)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }
}

/** The pack's drawable [name], read off the main thread by its callers. */
fun LookupBlock(source: PackageSource, name: String): Drawable? = source.loadDrawable(name)
