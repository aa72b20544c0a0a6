package app

import app.launcher.BindingRef

/**
 * The action button at the end of an edit-icons row: its icon [icon], its description [text], and
 * [icon2], the icon it shows once the action has been taken on the row.
 */
class IconAction(
    @JvmField val icon: Int,
    @JvmField val text: CharSequence? = null,
    @JvmField val icon2: Int = 0,
) : BindingRef(0) {

    override fun getLabel(): CharSequence? = text

    override fun getItemId(): Long = (icon.toLong() shl 32) or (icon2.toLong() and 0xFFFFFFFFL)

    override fun equals(other: Any?): Boolean =
        other is IconAction && other.icon == icon && other.icon2 == icon2 && other.text?.toString() == text?.toString()

    override fun hashCode(): Int = 31 * icon + icon2
}
