package app.launcher

/** An item the icon assistant looks for icons for by its component. */
interface LauncherComponentIcon {
    val componentKey: ComponentKey
}
