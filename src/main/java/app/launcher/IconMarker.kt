package app.launcher

/** Finds the icons the launcher offers for an icon pack (the pack's own and the built-in ones). */
interface IconMarker : Marker12 {
    fun queryIcons(packName: String?): Collection<*>
}
