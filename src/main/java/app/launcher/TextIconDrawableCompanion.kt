package app.launcher

import android.graphics.Typeface
import android.graphics.drawable.Drawable

/** Makers of [TextIconDrawable]s: a counter or a contact's initials on a fill. */
open class TextIconDrawableCompanion {

    /** A text icon for [text] on [fill]; a [skin] that is a typeface sets the font. */
    fun context(text: String, fill: ColorFill, scale: Float = 0f, skin: Any? = null): TextIconDrawable =
        TextIconDrawable(text, fill, skin as? Typeface, true, (scale * 100).toInt())

    companion object {
        /** The initials of [name] (first letters of its first and last words), or null where it has no letter. */
        @JvmStatic
        fun findIconPath(name: String?): String? {
            if (name == null) return null
            val words = name.trim().split(Regex("\\s+")).filter { word -> word.isNotEmpty() && word[0].isLetter() }
            if (words.isEmpty()) return null
            val first = words.first().substring(0, Character.charCount(words.first().codePointAt(0)))
            val last = if (words.size > 1) words.last().substring(0, Character.charCount(words.last().codePointAt(0))) else ""
            return (first + last).uppercase()
        }

        /** A text icon for [text] on [fill]; [cache] is the icon cache of the request (unused by drawing). */
        @JvmStatic
        fun create(companion: TextIconDrawableCompanion, text: String, fill: ColorFill, scale: Float, bold: Boolean, cache: Any?, flags: Int): Drawable =
            TextIconDrawable(text, fill, null, bold, (scale * 100).toInt())
    }
}
