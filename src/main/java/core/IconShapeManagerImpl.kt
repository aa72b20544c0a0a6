package core

import android.content.SharedPreferences

/** The icon shape setting; [resetShape] brings a shape that is no longer offered back to the default. */
class IconShapeManagerImpl(@JvmField val preferences: SharedPreferences) : IconShapeManager {
    /** Sets the shape to the default (3); [notify] false writes it without telling the icon listeners now. */
    fun resetShape(notify: Boolean) {
        val editor = preferences.edit().putInt("dralalio.launcher.key.ICON_SHAPE", DEFAULT_SHAPE)
        if (notify) editor.apply() else editor.commit()
    }

    private companion object {
        const val DEFAULT_SHAPE = 3
    }
}
