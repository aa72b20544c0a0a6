package app.launcher

/** An icon pack that comes with the launcher: its key starts with "~nld." rather than being a package name. */
interface BuiltInIconPack : SettingsRepository {
    companion object {
        @JvmStatic
        fun isBuiltIn(packName: String?): Boolean = packName != null && IconCompanion.isValid(packName)
    }
}
