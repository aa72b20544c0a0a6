package app.launcher

import dralalio.launcher.R

/** The picker's first tile: where the sheet shows the pack's icons ([RenderedSection]); [type] orders it. */
class PlaceholderIcon(type: Int) : IconEntry(type) {
    override fun isEnabled(other: Any?): Boolean = other is PlaceholderIcon

    override fun isSameItem(other: Any?): Boolean = other is PlaceholderIcon

    override fun getLayoutRes(): Int = R.layout.custom_icon_dialog_item
}
