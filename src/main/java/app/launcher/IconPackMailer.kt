package app.launcher

/** Loads installed icon packs by package name for the icon picker, and names the chosen one. */
interface IconPackMailer : Mailer {
    suspend fun loadPack(packageName: String): Pack?

    fun currentPackName(): String?

    /** A loaded icon pack: the icon it gives an item, its name for the item's icon, and an icon by name. */
    interface Pack {
        fun iconFor(target: IconTarget, config: Any?): Any?

        fun iconNameFor(target: IconTarget): String?

        suspend fun loadIcon(iconName: String): PackIcon?
    }
}
