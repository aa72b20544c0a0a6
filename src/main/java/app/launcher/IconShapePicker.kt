package app.launcher

import android.content.res.Resources

/** The icon shape settings' access to the system's icon mask. */
class IconShapePicker(@JvmField val dialogHost: DialogHost) {
    fun systemIconMask(): String? {
        val id = Resources.getSystem().getIdentifier("config_icon_mask", "string", "android")
        return if (id == 0) null else Resources.getSystem().getString(id)
    }
}
