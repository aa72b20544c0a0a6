package app.launcher

/** The title a tile row shows for an item: its label. */
object LaunchInfoMapper {
    @JvmStatic
    fun toLaunchInfo(target: IconTarget): String = target.title
}
