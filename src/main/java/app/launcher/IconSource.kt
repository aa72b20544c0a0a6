package app.launcher

/** The icon size and factory holder as the container hands it out (what [IconSizeManager] provides). */
interface IconSource {
    fun getIconCache(): IconCreator

    fun getStoredMaxIconSize(): Int
}
