package app.launcher

/** The package of the icon pack in use (the icon pack source bound as [EmptyMarker13]), or null for none. */
fun EmptyMarker13.getIconPackPackage(): String? = (this as? IconPackManager)?.getCurrentIconPack()?.key
