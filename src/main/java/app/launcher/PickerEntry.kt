package app.launcher

import android.graphics.drawable.Drawable

/** A row of the icon picker's sheet (IconPackSection): a tile of the sheet's tile list. */
typealias PickerEntry = IconEntry

/** A picker tile as IconPackSection builds it: [onTap] runs when it is tapped. */
fun SheetTileItem(title: CharSequence, icon: Any?, onTap: ActionFunction, costType: Int): SheetTileItem =
    SheetTileItem(title, icon as Drawable?, onTap, costType)

/** The selected icon pack's label, as the picker's pack tile shows it. */
fun Mailer.getIconPackLabel(): String = (this as IconPackManager).getIconPackLabel()
