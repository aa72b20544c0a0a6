package app.launcher

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig

/**
 * The click of a variant's choice in an Anycons sheet (NldIconLoader.showVariantDialog): the sheet, the
 * clicked view and whether the tile is now checked. One variant is chosen at a time, so checking one
 * clears the others of the sheet.
 */
class VariantDialogAction(
    val notify: VariantAction,
    val iconHelper: DialogBuilder,
    val viewConfig: NldConfig.NldVariant,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(sheet: Any?, view: Any?, checked: Any?): Any? {
        if (checked == true) {
            (sheet as ThemeState).clearSelection()
        }
        return Unit
    }
}
