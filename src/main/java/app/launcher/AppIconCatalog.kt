package app.launcher

/** The apps that have an Anycons icon: the packages of the icon map ([AppIconMap.allIcons]). */
object AppIconCatalog {
    val allAppIcons: Set<String> by lazy { AppIconMap.allIcons.keys.filterIsInstance<String>().toSet() }
}
